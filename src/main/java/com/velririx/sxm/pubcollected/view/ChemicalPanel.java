/*
 * Builds a formula screen inside a caller's RelativeLayout: a full-width list of reactions fills
 * the space above a bottom row that holds a search-field image and a find-button image. The
 * reaction records come from inline strings, are parsed into Chemical objects and are shown
 * through FormulaAdapter. All three views fade in together over one second, and the end of that
 * fade hands the views to a listener that starts a chain of hint animations. The Activity form
 * starts GestureHintListener, and the FragmentActivity form starts SlideGestureListener. Nothing
 * is kept in fields, so each buildLayout call creates fresh views.
 */
package com.velririx.sxm.pubcollected.view;

import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.velririx.sxm.pubcollected.Drawable;
import com.velririx.sxm.pubcollected.LayoutRes;
import com.velririx.sxm.pubcollected.adapter.FormulaAdapter;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.model.Chemical;
import com.velririx.sxm.pubcollected.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ChemicalPanel {

	/*
	 * 生成一个不可触摸的ListView.
	 */
	private ListView createListView(Activity activity, int w, int h) {
		// Gives the view RelativeLayout params; both buildLayout forms rely on this
		// when they cast them back.
		ListView listView = new UnTouchListView(activity);
		LayoutParams params = new LayoutParams(w, h);
		listView.setLayoutParams(params);
		// A cache colour hint of 0 is transparent, so the list's scrolling cache does not paint an
		// opaque background over whatever sits behind the list.
		listView.setCacheColorHint(0);
		return listView;
	}

	/**
	 * 加载燃烧信息.
	 */
	public static List loadCombustionItems() {
		// Records are separated by "**". Within a record the fields are the formula, the reaction
		// condition and the description, separated by ASCII commas; the descriptions use
		// full-width commas, so they are not split.
		String data = "2Mg+O2=2MgO,点燃,镁在氧气中点燃：剧烈燃烧，发出耀眼白光，生成白色粉末(MgO)，伴随大量的热产生。镁在空气中缓慢氧化：生成黑色氧化膜(MgO颗粒半径不同，导致MgO颜色的不同)**S+O2=SO2,点燃,硫在空气中点燃：发出淡蓝色的火焰，放出热量，同时有刺激性气味的气体生成。硫在纯氧中燃烧：发出明亮的蓝紫色火焰；放出热量，同时有刺激性气味的气体生成**4P+5O2=2P2O5,点燃,红磷在空气中点燃：剧烈燃烧，发出黄白色火焰，放出热量，冒出大量白烟。红磷在纯氧中燃烧：剧烈燃烧，发出耀眼白光，放出热量，冒出大量白烟**P4+5O2=2P2O5,点燃 | 氧化自燃 | 加热自燃,白磷在空气中自燃或者在纯氧中燃烧，现象和红磷类似：发出黄白色火焰，放出热量，冒出大量白烟。注：P2O5也可以写成P4O10；由于白磷、红磷燃烧产生的白烟很浓，会对火焰颜色产生干扰，所以表述现象时，不说火焰颜色亦可**4P+3O2(不足)=P4O6,氧气不足 & 点燃,此反应由磷在有限供给空气下燃烧而成，有无色透明的液体生成。注：P2O3在气态或液态都是二聚分子P4O6，在23.8℃时熔融为无色透明极易流动的液体**P4O6+6H2O(冷)=4H3PO3,冷水,三氧化二磷(P4O6)在冷水中能缓缓溶解形成亚磷酸，现象是白色晶体缓慢溶解**P4O6(不足)+6H2O(热)=3H3PO4+PH3,热水,少量的三氧化二磷(P4O6)在热水中：剧烈反应，歧化为磷酸和磷化氢(PH3)**5P4O6(足量)+18H2O(热)=12H3PO4+8P,热水,足量的三氧化二磷(P4O6)在热水中：剧烈反应，歧化为磷酸和单质磷(P)";
		// The asterisks are escaped because split takes a regular expression, in which * is a
		// quantifier.
		String[] splits = data.split("\\*\\*");
		List list = new ArrayList();
		for (int i = 0; i < splits.length; i++) {
			// Only the first three fields are used, so any text after a fourth ASCII comma would
			// be dropped, and a record with fewer than three fields throws
			// ArrayIndexOutOfBoundsException.
			String[] items = splits[i].split(",");
			System.out.println(items[0]);
			list.add(new Chemical(items[0], items[1], items[2]));
		}
		return list;
	}

	/**
	 * 加载沉淀信息.
	 */
	public static List loadPrecipitationItems() {
		String data = "H2SO4+BaCl2=BaSO4↓+2HCl,无,向盛有氯化钡溶液的试管中，滴入几滴稀硫酸溶液，可以看到溶液中有白色沉淀生成。注：由于BaSO4不溶于硝酸溶液，所以通常通过向反应溶液中加入稀硝酸，来检验钡离子的存在**BaCl2+Na2SO4=BaSO4↓+2NaCl,无,向盛有氯化钡溶液的试管中，滴入几滴硫酸钠溶液，可以看到有白色沉淀生成。注：向反应后的溶液中，滴入过量的稀硝酸溶液，沉淀不溶解，说明该沉淀为硫酸钡。该反应用于检验硫酸根离子**Na2SO4+BaCl2=BaSO4↓+2NaCl,无,向盛有氯化钡溶液的试管中滴入少量硫酸钠溶液，溶液中有白色沉淀生成**Na2SO3+BaCl2=BaSO3↓+2NaCl,无,向盛有氯化钡溶液的试管中滴入少量亚硫酸钠溶液，溶液中有白色沉淀生成**Ba(OH)2+H2SO4=BaSO4↓+2H2O,无,向盛有适量的氢氧化钡溶液的试管中，滴入几滴稀硫酸，可以看到有白色沉淀生成。注：向反应后的溶液中，滴入过量的稀硝酸溶液，沉淀不溶解，说明该沉淀为硫酸钡。该反应用于检验硫酸根离子**BaCl2+H2SO4=BaSO4↓+2HCl,无,向盛有适量的氯化钡溶液的试管中，滴入几滴稀硫酸，可以看到有白色沉淀生成。注：向反应后的溶液中，滴入过量的稀硝酸溶液，沉淀不溶解，说明该沉淀为硫酸钡。该反应用于检验硫酸根离子**Ba(NO3)2+H2SO4=BaSO4↓+2HNO3,无,向盛有适量的硝酸钡溶液的试管中，滴入几滴稀硫酸，可以看到有白色沉淀生成。注：向反应后的溶液中，滴入过量的稀硝酸溶液，沉淀不溶解，说明该沉淀为硫酸钡。该反应用于检验硫酸根离子";
		// Uses the same "**" and comma format as loadCombustionItems.
		String[] splits = data.split("\\*\\*");
		List list = new ArrayList();
		for (int i = 0; i < splits.length; i++) {
			String[] items = splits[i].split(",");
			System.out.println(items[0]);
			list.add(new Chemical(items[0], items[1], items[2]));
		}
		return list;
	}

	/*
	 * 适配Adapter
	 */
	private void setupAdapter(Activity activity, ListView mListView, List data) {
		mListView.setAdapter(new FormulaAdapter(activity, data,
				LayoutRes.pub_chemical_list));
	}

	/*
	 * 适配Adapter,并设置关键字
	 */
	final void setupKeywordAdapter(Activity activity, ListView mListView,
			List data) {
		// The adapter receives these four strings as its extra fourth argument, next to the same
		// row layout that setupAdapter uses.
		List k = new ArrayList();
		k.add("so");
		k.add("↓");
		k.add("b");
		k.add("2");
		mListView.setAdapter(new FormulaAdapter(activity, data,
				LayoutRes.pub_chemical_list, k));
	}

	public void buildLayout(Activity activity, RelativeLayout layout,
			boolean hasHeander) {

		int screenW = PubConfig.getScreenWidth(activity);
		int screenH = PubConfig.getScreenHeight(activity);
		int statusBarH = PubConfig.getStatusBarHeight(activity);
		int headerH = 0;
		if (hasHeander) {
			headerH = AppUtils.dpToPx(activity, 50);
		}
		// This is the 20dp left margin of the input image plus the 20dp right margin of the
		// button.
		int screenYmargin = AppUtils.dpToPx(activity, 20) * 2;
		int screenXmargin = AppUtils.dpToPx(activity, 5);
		int listL = screenW;
		// The input image width leaves room for both margins, the 70dp button and a 5dp gap. For
		// example, with screenW 720 and 1dp = 2px, it is 720 - 80 - 140 - 10 = 490.
		int edtlW = screenW - screenYmargin - AppUtils.dpToPx(activity, 70)
				- screenXmargin;
		// The list height leaves 40dp for the bottom row. For example, with screenH 1280, a 50px
		// status bar, a header (100px) and 1dp = 2px, it is 1280 - 50 - 100 - 80 = 1050.
		int listH = screenH - statusBarH - headerH
				- AppUtils.dpToPx(activity, 40);
		ListView mListView = createListView(activity, listL, listH);
		// Fixed ids; the gesture hint added later by GestureHintListener takes 100003.
		mListView.setId(100001);
		RelativeLayout.LayoutParams listParams = (LayoutParams) mListView
				.getLayoutParams();
		// The single-argument addRule sets the rule to TRUE, which pins the list to the top so
		// that it ends where the bottom row begins.
		listParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		mListView.setLayoutParams(listParams);
		// This form always shows the combustion records.
		setupAdapter(activity, mListView, loadCombustionItems());

		ImageView mInputEditView = new ImageView(activity);
		mInputEditView.setScaleType(ScaleType.FIT_XY);
		mInputEditView.setId(100002);
		LayoutParams editParams = new LayoutParams(edtlW,
				AppUtils.dpToPx(activity, 40));
		editParams.leftMargin = AppUtils.dpToPx(activity, 20);
		// The input image sits at the bottom-left with a 20dp inset, mirroring the button's 20dp
		// inset on the right.
		editParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		editParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

		mInputEditView.setLayoutParams(editParams);
		mInputEditView.setImageResource(Drawable.che_edit_find);

		ImageView mFindBtn = new ImageView(activity);
		mFindBtn.setScaleType(ScaleType.FIT_XY);
		LayoutParams findBtnParams = new LayoutParams(
				AppUtils.dpToPx(activity, 70), AppUtils.dpToPx(activity, 40));
		findBtnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		findBtnParams.rightMargin = AppUtils.dpToPx(activity, 20);
		findBtnParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

		mFindBtn.setLayoutParams(findBtnParams);
		mFindBtn.setImageResource(Drawable.che_btn_find);

		// Views are drawn in the order they are added, so the two bottom views are drawn after the
		// list.
		layout.addView(mListView);
		layout.addView(mInputEditView);
		layout.addView(mFindBtn);

		// 列表动画
		AlphaAnimation animation = new AlphaAnimation(0, 1);
		animation.setDuration(1000);
		// One animation instance drives all three views, so they fade in in step.
		mListView.startAnimation(animation);
		mInputEditView.startAnimation(animation);
		mFindBtn.startAnimation(animation);

		// The listener is attached after startAnimation. This still works because the end is
		// reported during a later drawing pass, not inside startAnimation.
		animation
				.setAnimationListener(new GestureHintListener(this, activity,
						screenW, screenH, layout, mInputEditView, edtlW,
						mFindBtn, mListView));

	}

	/**
	 * Java picks this overload at compile time when the argument's declared type is
	 * FragmentActivity. It matches the Activity form up to the fade-in and differs only in the
	 * listener it attaches.
	 */
	public void buildLayout(android.support.v4.app.FragmentActivity activity, RelativeLayout layout,
			boolean hasHeander) {

		int screenW = PubConfig.getScreenWidth(activity);
		int screenH = PubConfig.getScreenHeight(activity);
		int statusBarH = PubConfig.getStatusBarHeight(activity);
		int headerH = 0;
		if (hasHeander) {
			headerH = AppUtils.dpToPx(activity, 50);
		}
		int screenYmargin = AppUtils.dpToPx(activity, 20) * 2;
		int screenXmargin = AppUtils.dpToPx(activity, 5);
		int listL = screenW;
		int edtlW = screenW - screenYmargin - AppUtils.dpToPx(activity, 70)
				- screenXmargin;
		int listH = screenH - statusBarH - headerH
				- AppUtils.dpToPx(activity, 40);
		ListView mListView = createListView(activity, listL, listH);
		mListView.setId(100001);
		RelativeLayout.LayoutParams listParams = (LayoutParams) mListView
				.getLayoutParams();
		listParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		mListView.setLayoutParams(listParams);
		setupAdapter(activity, mListView, loadCombustionItems());

		ImageView mInputEditView = new ImageView(activity);
		mInputEditView.setScaleType(ScaleType.FIT_XY);
		mInputEditView.setId(100002);
		LayoutParams editParams = new LayoutParams(edtlW,
				AppUtils.dpToPx(activity, 40));
		editParams.leftMargin = AppUtils.dpToPx(activity, 20);
		editParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		editParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

		mInputEditView.setLayoutParams(editParams);
		mInputEditView.setImageResource(Drawable.che_edit_find);

		ImageView mFindBtn = new ImageView(activity);
		mFindBtn.setScaleType(ScaleType.FIT_XY);
		LayoutParams findBtnParams = new LayoutParams(
				AppUtils.dpToPx(activity, 70), AppUtils.dpToPx(activity, 40));
		findBtnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		findBtnParams.rightMargin = AppUtils.dpToPx(activity, 20);
		findBtnParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

		mFindBtn.setLayoutParams(findBtnParams);
		mFindBtn.setImageResource(Drawable.che_btn_find);

		layout.addView(mListView);
		layout.addView(mInputEditView);
		layout.addView(mFindBtn);

		// 列表动画
		AlphaAnimation animation = new AlphaAnimation(0, 1);
		animation.setDuration(1000);
		mListView.startAnimation(animation);
		mInputEditView.startAnimation(animation);
		mFindBtn.startAnimation(animation);

		// This listener gets the list height and the list's own params object instead of the
		// bottom-row views.
		animation.setAnimationListener(new SlideGestureListener(this, activity,
				screenW, screenH, layout, listH, listParams, mListView));

	}

}

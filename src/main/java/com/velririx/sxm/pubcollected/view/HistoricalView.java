/*
 * Builds a screen of history study text inside a caller-supplied RelativeLayout. Static methods
 * split delimiter-packed strings into model lists, either Historical entries or Notice
 * question/answer pairs. The show methods inflate a layout, add it to the given RelativeLayout,
 * hide the view with id listView, show listUnTouchView, and bind an adapter to it. The animated
 * variants fade the new views in and, when the fade ends, build a listener object that receives
 * this instance, the screen size and the relevant views. Each show call adds another inflated
 * view, so repeated calls stack views in the same layout.
 */
package com.velririx.sxm.pubcollected.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Color2;
import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.LayoutRes;
import com.velririx.sxm.pubcollected.adapter.ItemTextAdapter;
import com.velririx.sxm.pubcollected.adapter.QaAdapter;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.model.Historical;
import com.velririx.sxm.pubcollected.model.Notice;
import com.velririx.sxm.pubcollected.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so an instance mainly serves as the HistoricalView.this that the animated
 * variants pass to their end-of-fade listeners.
 */
public class HistoricalView {
	/**
	 * Returns a new list on every call, with one Historical per delimited entry, in source order.
	 */
	public static List getHistoryTexts() {
		List historicals = new ArrayList();
		// Entries are separated by the token "@`_`@", which never appears inside an entry;
		// changing an entry means keeping that separator intact.
		String[] historical = "我国境内的已知的最早的原始人类是生活在约170万年的元谋人，他们已经会制造和使用工具，会使用天然火。发现于云南省元谋县。@`_`@会不会制造工具，是人和动物的根本区别。@`_`@北京人具今约70万年至20万年。发现于今北京西南周口店。他们还保留着猿的某些特点，能够制造和使用工具，会使用天然火，还会保留火种，过着群居生活@`_`@山顶洞人具今约3万年，发现于北京西南周口店龙骨山山洞。其摸样和现代人相同，仍然使用打制石器，但已经掌握和钻孔技术，以采集，狩猎和捕鱼为生，懂得爱美，会用骨针缝制衣服，其社会组织形式母系氏族公社。@`_`@我国是世界上最早种植水稻和粟的国家，6000多年前，生活在长江流域的河姆渡人已栽培了水稻，5000多年前生活在黄河流域的半坡人已栽培了世界上最早的粟和蔬菜。@`_`@河姆渡生活在约7000年前的浙江姚河姆渡，他们会制造和使用磨制石器，用骨制的耒耜耕地，种植水稻，会挖掘水井，饲养家畜，制作陶器及简单的玉器和原始乐器，住着干栏式的房子，过定居生活。@`_`@半坡人生活在约五六千年的今陕西西安半坡村，他们普遍使用磨制石器，用木制的耒耜耕地，种植粟和蔬菜，饲养家畜，会制作彩陶，出现了原始家庭纺织业，住在半地穴的房子里@`_`@河姆渡原始农耕遗址是长江流域母系氏族公社繁荣时期的代表；半坡原始农耕遗址是黄河流域母系氏族繁荣时期的代表。@`_`@随着社会生产力的发展，大汶口文化晚期出现了私有财产和富贵分化@`_`@炎帝和黄帝是我国远古传说中黄河流域部落首领，他们联合在涿鹿之战中打败蚩尤，促进了华夏族的形成，确立了黄帝作为中华民族始祖的地位。".split("@`_`@");
		for (int i = 0; i< historical.length;i++) {
			Historical h = new Historical(historical[i]);
			historicals.add(h);
		}
		return historicals;
	}

	/**
	 * Binds plain text entries to the list using the shared item layout and the default font
	 * colour from resources.
	 */
	private void showItemList(Activity activity,ListView list,List items) {
		ItemTextAdapter adapter = new ItemTextAdapter(activity, items, LayoutRes.historical_item_list, 16,activity.getResources().getColor(Color2.historical_font_default_color)); 
		list.setAdapter(adapter);
	}

	/**
	 * Builds one Notice per entry, holding the question and all of its answer lines joined into
	 * one string.
	 */
	public static List getHistoryQaItems() {
		List qas = new ArrayList();
				String[] qa = "列举祖国境内远古居民的三个典型代表。||元谋人、北京人、山顶洞人。@`_`@列举北京人的生产和生活状况三例。||能够制造和使用工具；过着群居生活；||已经会使用天然火，还会保存火种。@`_`@列举原始农耕时代原始居民三个典型代表。||河姆渡原始居民；半坡原始居民；大汶口原始居民@`_`@列举我国原始农耕时代，处于世界领先地位的三项成就。||我国是世界上最早种植水稻的国家。||我国是世界上最早种栗的国家。||我国是世界上很早就种植蔬菜的国家。@`_`@列举我国在世界上最早种植的两种农作物。||水稻、粟@`_`@列举我国远古人类的用火情况。||元谋人已经知道用火了。 北京人已经会使用天然火，还会保存火种。||山顶洞人已会人工取火。@`_`@列举我国原始社会的人们制造石器的发展历程。||北京人将石块敲打成粗糙的石器||山顶洞人仍用打制石器，但已掌握磨光和钻孔技术。||河母渡原始居民和半坡原始居民已使用磨制石器。@`_`@列举我国原始社会时期，“禅让”制度涉及的三位部落联盟首领。||尧、舜、禹".split("@`_`@");
		for(int i=0; i<qa.length; i++) {
			// The pipes are escaped because split takes a regex and a bare "|" would mean
			// alternation; index 0 is the question and every later part is an answer line.
			String[] q = qa[i].split("\\|\\|");
			String pubContent = "";
			for(int j=1; j<q.length; j++) {
				pubContent += q[j] + "\r\n";
			}
			// Drops the trailing line break. For "Q||A||B", q is [Q, A, B], pubContent is
			// "A\r\nB\r\n" and becomes "A\r\nB". Every entry needs at least one "||", otherwise
			// pubContent stays empty, lastIndexOf returns -1 and substring throws.
			pubContent = pubContent.substring(0, pubContent.lastIndexOf("\r\n"));
			qas.add(new Notice(q[0], pubContent));
		}
		return qas;
	}

	private void showQaList(Activity activity,ListView list,List items) {
		QaAdapter adapter = new QaAdapter(activity, items, LayoutRes.historical_item_qa_list, 16,
				activity.getResources().getColor(Color2.historical_font_default_color)); 
		list.setAdapter(adapter);
	}

	/**
	 * Follows the same split-and-wrap pattern as getHistoryTexts, but reads a different source
	 * string.
	 */
	public static List getWarringStatesTexts() {
		List historicals = new ArrayList();
		String[] historical = "“三家分晋”和“田氏代齐”，后形成战国七雄，包括秦、韩、赵、魏、楚、燕、齐。战国时期著名战役有齐国与魏国之间的桂陵之战（围魏救赵）和马陵之战（减灶计），秦国与赵国之间的长平之战（纸上谈兵）@`_`@战国时期的主要诸侯国有齐、楚、秦、燕、赵、魏、韩，史称“战国七雄”（各主要诸侯国的位置——北燕南楚、西秦东齐、上中下是赵魏韩）。赵、魏、韩是由春秋时期的晋国分裂而来的。@`_`@秦国成为战国七雄中实力最强的国家，主要原因是实行商鞅变法，战国时，地处最西边的诸侯是秦国。@`_`@战国时期秦国蜀郡太守李冰在岷江修筑都江堰。意义：消除岷江水患，灌溉大量农田，使成都平原成为“天府之国”。@`_`@公元前221年，秦王嬴政（始皇帝）灭亡六国，建立了中国历史上第一个统一的封建王朝——秦，结束了春秋战国时期割据局面。@`_`@战国时期著名的战役：桂陵之战、马陵之战、长平之战。公元前260年，秦、赵之间发生长平之战，赵军大败。从此，东方六国再也无力抵御秦军的进攻。@`_`@战国时期，各诸侯国纷纷改革，秦国商鞅在秦孝公的支持下开始变法。法令规定：编制户口，加强刑罚;奖励生产;奖励军功;承认土地私有;推行县制;统一度量衡。经过商鞅变法，秦国富强起来，国力大增，为以后兼并六国打下了基础。@`_`@战国后期的秦国，一位农民希望免除徭役，可以（大量生产粮食和布帛）。@`_`@都江堰：由战国时期秦国蜀郡太守李冰在岷江中游主持修建。意义：消除岷江水患，灌溉大量农田。是闻名世界的防洪灌溉工程，两千多年来一直造福人类，因此成都平原有＂天府之国＂的美称。".split("@`_`@");
		for (int i = 0; i< historical.length;i++) {
			Historical h = new Historical(historical[i]);
			historicals.add(h);
		}
		return historicals;
	}

	/**
	 * Works like showItemList but gives the adapter an extra list of two fixed strings.
	 */
	final void showFilteredList(Activity activity,ListView list,List items) {
		List<String> filteredList = new ArrayList<String>();
		filteredList.add("战国");
		filteredList.add("秦");
		ItemTextAdapter adapter = new ItemTextAdapter(activity, items, LayoutRes.historical_item_list, 16,activity.getResources().getColor(Color2.historical_font_default_color),filteredList); 
		list.setAdapter(adapter);
	}

	/**
	 * Shows the question/answer list, not the text list, and sets the tab colours to match.
	 */
	public void showContent(Activity activity,RelativeLayout resourceLayout){
		View resourceView = View.inflate(activity, LayoutRes.historical_activity, null);
		resourceLayout.addView(resourceView);
		TextView textInDetail = (TextView) resourceView.findViewById(Id.textInDetail);
		TextView textFAQ = (TextView) resourceView.findViewById(Id.textFAQs);
		TextView textInDetailDevider = (TextView) resourceView.findViewById(Id.textInDetailDevider);
		TextView textFAQsDevider = (TextView) resourceView.findViewById(Id.textFAQsDevider);
		// highlight the FAQ tab
		textInDetailDevider.setBackgroundColor(Color.TRANSPARENT);
		textFAQsDevider.setBackgroundColor(activity.getResources().getColor(Color2.historical_content_header_menu_text_focus));
		textInDetail.setTextColor(activity.getResources().getColor(Color2.historical_content_header_menu_text_unfocus));
		textFAQ.setTextColor(activity.getResources().getColor(Color2.historical_content_header_menu_text_focus));
		
		View listview = resourceView.findViewById(Id.listView);
		
		// Both lists live in the same layout, so the plain listView is hidden to leave only the
		// other one on screen.
		listview.setVisibility(View.GONE);
		// The layout's listUnTouchView must really be an UnTouchListView, or this cast throws
		// ClassCastException.
		UnTouchListView listViewUnTouch = (UnTouchListView) resourceView.findViewById(Id.listUnTouchView);
		listViewUnTouch.setVisibility(View.VISIBLE);
		this.showQaList(activity,listViewUnTouch, HistoricalView.getHistoryQaItems());
	}
	/**
	 * Shows the text entries with a one-second fade-in, then hands the search field, button, list
	 * and screen size to a LeanGestureListener.
	 */
	public void showContentWithAnimation(Activity activity,final RelativeLayout resourceLayout,boolean useAnimate){
			int dwidth;
			int dheight;
			int navi= 0 ;
			// Screen width and height are read once here and captured by the anonymous listener
			// below.
			dwidth = PubConfig.getScreenWidth(activity);
				dheight = PubConfig.getScreenHeight(activity);
				navi = PubConfig.getStatusBarHeight(activity);
			if(useAnimate){
				AppUtils.dpToPx(activity, 50.0F);
			}
			View resourceView = View.inflate(activity, LayoutRes.historical_activity, null);
			resourceLayout.addView(resourceView);
			View listview = resourceView.findViewById(Id.listView);
			listview.setVisibility(View.GONE);
			ListView listViewUnTouch = (ListView) resourceView.findViewById(Id.listUnTouchView);
			listViewUnTouch.setVisibility(View.VISIBLE);
			this.showItemList(activity,listViewUnTouch, HistoricalView.getHistoryTexts());
			
			final EditText editFind = (EditText) resourceView.findViewById(Id.editFind);
			final Button btnFind = (Button) resourceView.findViewById(Id.btnFind);
			
			// A single alpha 0-to-1 animation object is started on all three views, so they fade
			// together. The animation only begins on the next frame draw, so the listener set
			// after startAnimation still receives its callbacks.
			Animation animation = new AlphaAnimation(0,1);
			animation.setDuration(1000);
			listViewUnTouch.startAnimation(animation);
			editFind.startAnimation(animation);
			btnFind.startAnimation(animation);
			
			// attach the search listener once the fade-in has finished
			animation.setAnimationListener(new Animation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
					
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
					
				}
				@Override
				public void onAnimationEnd(Animation animation) {
					// A new LeanGestureListener is created at each end callback, and its own
					// onAnimationEnd does the follow-up work.
					new LeanGestureListener(HistoricalView.this, activity, dwidth, dheight, resourceLayout, editFind, btnFind, listViewUnTouch).onAnimationEnd(animation);	
				}
			});
	}
	
	/**
	 * The FragmentActivity overload inflates a different layout that holds a BidirSlidingLayout,
	 * fades in only the list, and hands off to a SlideHintListener instead.
	 */
	public void showContentWithAnimation(final android.support.v4.app.FragmentActivity activity,final RelativeLayout resourceLayout,boolean useAnimate){
		int dwidth;
		int dheight;
		int navi= 0 ;
		dwidth = PubConfig.getScreenWidth(activity);
			dheight = PubConfig.getScreenHeight(activity);
			navi = PubConfig.getStatusBarHeight(activity);
		if(useAnimate){
			AppUtils.dpToPx(activity, 50.0F);
		}
		View resourceView = View.inflate(activity, LayoutRes.historical_activity_main, null);
		resourceLayout.addView(resourceView);
		// Looked up before the listener is built, because the end callback passes this sliding
		// layout on.
		BidirSlidingLayout bidir_sliding_layout =(BidirSlidingLayout) resourceView.findViewById(Id.bidir_sliding_layout);
		
		View content = resourceView.findViewById(Id.listView);
		content.setVisibility(View.GONE);
		ListView listViewUnTouch = (ListView) resourceView.findViewById(Id.listUnTouchView);
		listViewUnTouch.setVisibility(View.VISIBLE);
		this.showItemList(activity,listViewUnTouch, HistoricalView.getHistoryTexts());
		
		Animation animation = new AlphaAnimation(0,1);
		animation.setDuration(1000);
		listViewUnTouch.startAnimation(animation);
		
		// attach the sliding listener once the fade-in has finished
		animation.setAnimationListener(new Animation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
					
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
					
				}
				@Override
				public void onAnimationEnd(Animation animation) {
					// Receives the sliding layout in place of the search views that the Activity
					// variant passes.
					new SlideHintListener(HistoricalView.this, activity, dwidth, dheight, resourceLayout, bidir_sliding_layout).onAnimationEnd(animation);
				}
			});
	}

}

package com.velririx.sxm.pubcollected;

import static com.velririx.sxm.historical.AppStart.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.util.MySuberscriptSpan;
import com.velririx.sxm.pubcollected.view.BidirSlidingLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.RuntimeEnvironment;

/** The two instruction pagers. */
@RunWith(RobolectricTestRunner.class)
public class InstructionJobsTest {
	@After
	public void stop() {
		server.stop();
	}

	private static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The demo a page runs once its list has faded in: the listener of the list's fade-in, while it runs. */
	private static String demo(Activity pages, int position) throws Exception {
		for (android.support.v4.app.Fragment page : ((android.support.v4.app.FragmentActivity) pages)
				.getSupportFragmentManager().getFragments()) {
			if (page.getArguments().getInt("position") == position) {
				java.lang.reflect.Field listener = android.view.animation.Animation.class.getDeclaredField("mListener");
				listener.setAccessible(true);
				return listener.get(page.getView().findViewById(100001).getAnimation()).getClass().getSimpleName();
			}
		}
		return null;
	}

	/** Turns to the page and returns its view. */
	private View turn(Activity pages, int page) throws Exception {
		ViewPager pager = (ViewPager) pages.findViewById(R.id.pager);
		pager.setCurrentItem(page, false);
		settle();
		for (int i = 0; i < pager.getChildCount(); i++) {
			View child = pager.getChildAt(i);
			if (child.getLeft() == pager.getScrollX()) {
				return child;
			}
		}
		return null;
	}

	@Test
	public void chemistryInstructionPages() throws Exception {
		click(hub().findViewById(R.id.btnCommitToEarnCoins));
		click(dialog().findViewById(R.id.btnPubDlgLeft));
		click(top().findViewById(R.id.textShow));
		Activity pages = top();
		assertTrue(pages instanceof InstructionChemicalActivity);
		ListView equations = (ListView) turn(pages, 0).findViewById(100001);
		View first = equations.getAdapter().getView(0, null, equations);
		assertEquals("2Mg+O2=2MgO", ((TextView) first.findViewById(R.id.formula)).getText().toString());
		Spanned formula = (Spanned) ((TextView) first.findViewById(R.id.formula)).getText();
		assertEquals(1, formula.getSpans(0, formula.length(), MySuberscriptSpan.class).length);
		// Turning to page 1 builds page 2, whose list then fades in ahead of the swipe demo.
		((ViewPager) pages.findViewById(R.id.pager)).setCurrentItem(1, false);
		assertEquals("SlideGestureListener", demo(pages, 2));
		assertTrue(find(turn(pages, 1), WebView.class) instanceof NonTouchWebView);
		WebView about = find(turn(pages, 3), WebView.class);
		assertTrue(Shadows.shadowOf(about).getLastLoadDataWithBaseURL().data.contains("V0.9.6"));
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
		assertTrue(pages.isFinishing());
	}

	@Test
	public void historyInstructionPages() throws Exception {
		Activity main = launch();
		Activity pages = activities.get(1);
		assertTrue(pages instanceof InstructionHistoricalActivity);
		assertNotNull(turn(pages, 0).findViewById(R.id.editFind));
		assertNotNull(turn(pages, 1).findViewById(R.id.textFAQs));
		assertTrue(find(turn(pages, 2), BidirSlidingLayout.class) != null);
		WebView about = find(turn(pages, 3), WebView.class);
		assertTrue(Shadows.shadowOf(about).getLastLoadDataWithBaseURL().data.contains("V1.0.4"));
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
		assertTrue(pages.isFinishing());
		click(main.findViewById(R.id.btnSupport));
		assertTrue(top() instanceof InstructionHistoricalActivity);
	}
}

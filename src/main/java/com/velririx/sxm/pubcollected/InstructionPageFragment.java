/*
 * Builds one page of the historical instruction pager from its position argument. Pages 0 to 2
 * place a HistoricalView demo on a near-black RelativeLayout, and page 3 shows an HTML help text
 * in a WebView with a close icon. Each page sits in a FrameLayout that fills the pager, and
 * positions above 3 return that frame empty.
 */
package com.velririx.sxm.pubcollected;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.RelativeLayout;

import com.velririx.sxm.pubcollected.util.PopupHelper;
import com.velririx.sxm.pubcollected.view.HistoricalView;

public class InstructionPageFragment extends Fragment {

    /**
     * Read from the arguments in onCreate, so it is set before onCreateView branches on it.
     */
    private int position;

    /**
     * Keeps the position in the arguments Bundle, which the fragment keeps when it is re-created.
     */
    public static InstructionPageFragment newInstance(int position) {
        InstructionPageFragment mFragment = new InstructionPageFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("position", position);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.position = getArguments().getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        FrameLayout rl = new FrameLayout(getActivity());
        rl.setLayoutParams(lp);
        if (this.position == 0) {
            RelativeLayout r = createDarkBackground();
            // Page 0 uses the animated search demo (the Activity form), page 2 the swipe demo and page 1
            // the static one.
            new HistoricalView().showContentWithAnimation((Activity) getActivity(), r, false);
            rl.addView(r);
        } else if (this.position == 1) {
            RelativeLayout r2 = createDarkBackground();
            new HistoricalView().showContent(getActivity(), r2);
            rl.addView(r2);
        } else if (this.position == 2) {
            RelativeLayout r3 = createDarkBackground();
            new HistoricalView().showContentWithAnimation(getActivity(), r3, false);
            rl.addView(r3);
        } else if (this.position == 3) {
            WebView mWebView = new WebView(getActivity());
            mWebView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // The HTML resource is a format string. String.format fills its placeholder with a
            // fixed version label before loading, and the data is loaded with an empty base URL
            // and UTF-8 encoding.
            String htmlTxt = getString(R.string.historical_support1);
            mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
            mWebView.loadDataWithBaseURL("", String.format(htmlTxt, "V1.0.4"), "text/html", "UTF-8", "");
            rl.addView(mWebView);
            PopupHelper.showCloseIcon(getActivity(), mWebView);
        }
        return rl;
    }

    /**
     * Returns a RelativeLayout that fills its parent with the #111111 background the demo pages
     * draw on.
     */
    private RelativeLayout createDarkBackground() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout rl = new RelativeLayout(getActivity());
        rl.setLayoutParams(lp);
        rl.setBackgroundColor(Color.parseColor("#111111"));
        return rl;
    }
}

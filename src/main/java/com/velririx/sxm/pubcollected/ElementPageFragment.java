/*
 * Builds one of four screens, chosen by an integer index that is fixed when the fragment is
 * created. The static factory stores the index in the arguments bundle, and onCreate copies it
 * into a field. onCreateView then turns that index into a FrameLayout with at most one child.
 * Indexes 0 and 2 give a ChemicalPanel layout inside a dark RelativeLayout, index 1 gives a
 * WebView showing an inline HTML periodic table, and index 3 gives a WebView showing a formatted
 * string resource. Any other index returns an empty frame. Every view is made in code and no
 * layout XML is inflated.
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
import android.widget.RelativeLayout;

import com.velririx.sxm.pubcollected.util.PopupHelper;
import com.velririx.sxm.pubcollected.view.ChemicalPanel;

/**
 * A fragment whose whole view tree depends on the one int it carries. The index reaches the field
 * through the arguments bundle set by newInstance, not through a constructor parameter. onCreate
 * always runs before onCreateView in the fragment lifecycle, so the field is set by the time the
 * views are built. The class holds no other state, so two instances with the same index build
 * separate but identical view trees.
 */
public class ElementPageFragment extends Fragment {

    /**
     * Page index, copied from the arguments in onCreate and read only in onCreateView. Values 0 to
     * 3 each select a layout. Any other value, including a negative one, falls through every
     * branch and leaves the page blank. The field is not saved by this class; it survives
     * re-creation because the arguments bundle it comes from is kept by the framework.
     */
    private int position;

    /**
     * Makes a fresh, parentless, full-size RelativeLayout with a near-black fill for ChemicalPanel
     * to draw into. A new view is needed on each call because a view can have only one parent.
     * Adding the same container to two frames would throw, so pages 0 and 2 each call this once
     * and add their own result.
     */
    private RelativeLayout createContainer() {
        // The hosting activity is the view's context, so this must run while the fragment is
        // attached; it is only called from onCreateView, where that holds.
        RelativeLayout pageContainer = new RelativeLayout(getActivity());
        // These are RelativeLayout params, but the container is added to a FrameLayout. On
        // addView, FrameLayout rebuilds params of a foreign type into its own type and keeps the
        // MATCH_PARENT width and height, so the container still fills the page.
        RelativeLayout.LayoutParams pageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        pageContainer.setLayoutParams(pageParams);
        // parseColor reads a six-digit #RRGGBB string with full alpha, so the dark fill is opaque
        // and nothing under the frame shows through.
        pageContainer.setBackgroundColor(Color.parseColor("#111111"));
        return pageContainer;
    }

    /**
     * Factory that sets the index; it is the only place in this class that puts it into the
     * arguments. Any int is accepted and nothing is range-checked here, so an index outside 0 to 3
     * is stored and produces an empty page later.
     */
    public static ElementPageFragment newInstance(int position) {
        ElementPageFragment pageFragment = new ElementPageFragment();
        // A new Bundle is made for each fragment, so instances never share argument storage.
        Bundle bundle = new Bundle();
        // This key must match the one read in onCreate exactly. With a mismatch, getInt falls back
        // to 0 and every page would show the index-0 layout.
        bundle.putInt("position", position);
        // setArguments must be called before the fragment is added to a manager, or it throws;
        // calling it right after construction meets that rule.
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    /**
     * Restores the index before any view is built. getArguments() is null for an instance made
     * with the plain constructor and no setArguments call, and the read below would then throw a
     * NullPointerException. newInstance is what makes this step work.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, as the lifecycle requires; it restores the framework's
        // own saved state, not this class's field.
        super.onCreate(savedInstanceState);
        // A missing key returns 0 rather than failing, which quietly selects the first layout.
        position = getArguments().getInt("position");
    }

    /**
     * Builds a new view tree on every call, using only the stored index. The root is always a
     * FrameLayout, and each of indexes 0 to 3 adds exactly one child to it. The fragment manager
     * attaches the returned view to the container itself, so the view is not added to the
     * container here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // FILL_PARENT and MATCH_PARENT are the same constant, so the frame asks for the full size
        // of whatever holds it, just as the children below do.
        FrameLayout.LayoutParams pageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
        // Uses the activity as context. Each branch below adds at most one child, and an index
        // that matches none of them returns this frame empty.
        FrameLayout pager = new FrameLayout(getActivity());
        // The frame gets its full-size request now, before it has any children or a parent.
        pager.setLayoutParams(pageParams);

        // Index 0 fills a new dark container through a new ChemicalPanel each time the view is
        // built, so nothing carries over when the view is destroyed and later rebuilt.
        if(position == 0) {
            RelativeLayout pageContainer = createContainer();
            // The cast picks the Activity form of buildLayout; position 2 passes the
            // FragmentActivity and gets the swipe demo.
            new ChemicalPanel().buildLayout((Activity) getActivity(), pageContainer, false);
            // The filled container becomes the frame's only child. Its RelativeLayout params are
            // converted here, as described at createContainer.
            pager.addView(pageContainer);
        } else if(position == 1) {
            // Index 1 shows a static periodic table in a WebView subclass. Unlike the plain
            // WebView used for index 3, this subclass is given the fragment as well as the
            // activity.
            WebView wv = new NonTouchWebView(this, getActivity());
            // FrameLayout params of the right type mean no conversion happens on addView, and the
            // WebView covers the whole frame.
            wv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The page is built from one literal in a single append. Inside a fixed 540 by 460
            // pixel #main box, whose overflow is hidden, it holds a colour legend and group
            // headings a1 to a12 placed by absolute offsets. It also has three blocks hidden at
            // start by display:none: #leg, #tips, and #details, which holds an iframe. The table
            // itself is #list, with rows l1 to l7 plus rows l8 and l9 for the lanthanide and
            // actinide series. Each element cell is a dd with three spans: atomic number, name
            // coloured by state, and symbol.
            StringBuilder sb = new StringBuilder();
            // The grid sizes depend on each other. Each dd is 28px wide with a 1px left border, so
            // one column advances 29px; that is why headings a3 to a11 sit at left offsets
            // stepping by 29, from 86 to 318. A row dl is 45px tall, enough for a 44px cell plus
            // its 1px top border. Spacer cells such as d2 to d17 get the page colour for their
            // borders and a 45px span of that colour, so they render as empty gaps. d2, d21 and
            // d39 keep a black left border, which draws the right edge of the last filled cell
            // before each gap.
            sb.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\"\t\"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">" +
                    "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">" +
                    "<style>" +
                    "body {" +
                    "\tfont-size: 12px;" +
                    "\tpadding: 0;" +
                    "\tmargin: 0;" +
                    "\ttext-align: center;" +
                    "\tbackground: #eeeccc;" +
                    "}" +
                    "#main {" +
                    "\tmargin: auto;" +
                    "\twidth: 540px;" +
                    "\tpadding: 10px 0 10px 0;" +
                    "\theight: 460px;" +
                    "\toverflow: hidden;" +
                    "\tposition: relative;" +
                    "\tbackground: #eeeccc;" +
                    "}" +
                    "dl {" +
                    "\tdisplay: block;" +
                    "\twidth: 527px;" +
                    "\tmargin: 0;" +
                    "\theight: 45px;" +
                    "\tposition: relative;" +
                    "\tmargin-left: 8px;" +
                    "}" +
                    "dt {" +
                    "\tposition: absolute;" +
                    "\tleft: -8px;" +
                    "\ttop: 15px;" +
                    "\tfont-size: 14px;" +
                    "}" +
                    "dd {" +
                    "\tdisplay: block;" +
                    "\tfloat: left;" +
                    "\tmargin: 0;" +
                    "\twidth: 28px;" +
                    "\tborder-left: 1px solid #000;" +
                    "\tborder-top: 1px solid #000;" +
                    "\theight: 44px;" +
                    "\tcursor: pointer;" +
                    "\toverflow: hidden;" +
                    "}" +
                    "#t {" +
                    "\tfont-size: 20px;" +
                    "\tfont-weight: bold;" +
                    "\theight: 40px;" +
                    "\tline-height: 30px;" +
                    "}" +
                    ".r {" +
                    "\tborder-right: 1px solid #000;" +
                    "}" +
                    ".b {" +
                    "\tborder-bottom: 1px solid #000;" +
                    "}" +
                    "em {" +
                    "\tfont-style: normal;" +
                    "\tdisplay: block;" +
                    "\tfloat: left;" +
                    "\tmargin-right: -11px;" +
                    "\tmargin-left: 4px;" +
                    "}" +
                    "#legend {" +
                    "\tposition: absolute;" +
                    "\tleft: 85px;" +
                    "\ttop: 50px;" +
                    "\tz-index: 999;" +
                    "\twidth: 256px;" +
                    "\theight: 110px;" +
                    "\toverflow: hidden;" +
                    "}" +
                    "#legend dl {" +
                    "\theight: 40px;" +
                    "\tmargin: 0;" +
                    "\toverflow: hidden;" +
                    "}" +
                    "#legend dd {" +
                    "\theight: 40px;" +
                    "\twidth: 50px;" +
                    "\tline-height: 40px;" +
                    "\tcursor: default;" +
                    "\tcursor: pointer;" +
                    "}" +
                    "#legend dd:Hover {" +
                    "\tbackground-color: #fffccc;" +
                    "}" +
                    "#legend span {" +
                    "\tpadding: 5px 3px 5px 3px;" +
                    "\tline-height: 20px;" +
                    "}" +
                    "#legend span:hover {" +
                    "\tfont-weight: bold;" +
                    "\tcursor: pointer;" +
                    "}" +
                    "#list {" +
                    "\tposition: relative;" +
                    "}" +
                    "#list dd span {" +
                    "\tdisplay: block;" +
                    "\tline-height: 15px;" +
                    "\toverflow: Hidden;" +
                    "\twidth: 100%" +
                    "}" +
                    "#list dd:hover {" +
                    "\tbackground: #fffccc;" +
                    "}" +
                    "#list dd a {" +
                    "\tcursor: pointer;" +
                    "\ttext-decoration: none;" +
                    "\tdisplay: block;" +
                    "\twidth: 28px;" +
                    "\theight: 44px;" +
                    "\tcolor: #000;" +
                    "}" +
                    "#l8 {" +
                    "\tmargin-top: 15px;" +
                    "}" +
                    "#l7 dd,#l9 dd {" +
                    "\tborder-bottom: 1px solid #000;" +
                    "}" +
                    "#l8 dd,#l9 dd {" +
                    "\twidth: 31px;" +
                    "}" +
                    "#d2," +
                    "#d3," +
                    "#d4," +
                    "#d5," +
                    "#d6," +
                    "#d7," +
                    "#d8," +
                    "#d9," +
                    "#d10," +
                    "#d11," +
                    "#d12," +
                    "#d13," +
                    "#d14," +
                    "#d15," +
                    "#d16," +
                    "#d17," +
                    "#d21," +
                    "#d22," +
                    "#d23," +
                    "#d24," +
                    "#d25," +
                    "#d26," +
                    "#d27," +
                    "#d28," +
                    "#d29," +
                    "#d30," +
                    "#d39," +
                    "#d40," +
                    "#d41," +
                    "#d42," +
                    "#d43," +
                    "#d44," +
                    "#d45," +
                    "#d46," +
                    "#d47," +
                    "#d48\t" +
                    "{" +
                    "\tborder-color: #eeeccc;" +
                    "\tcursor: default;" +
                    "}" +
                    "#d2 span," +
                    "#d3 span," +
                    "#d4 span," +
                    "#d5 span," +
                    "#d6 span," +
                    "#d7 span," +
                    "#d8 span," +
                    "#d9 span," +
                    "#d10 span," +
                    "#d11 span," +
                    "#d12 span," +
                    "#d13 span," +
                    "#d14 span," +
                    "#d15 span," +
                    "#d16 span," +
                    "#d17 span," +
                    "#d21 span," +
                    "#d22 span," +
                    "#d23 span," +
                    "#d24 span," +
                    "#d25 span," +
                    "#d26 span," +
                    "#d27 span," +
                    "#d28 span," +
                    "#d29 span," +
                    "#d30 span," +
                    "#d39 span," +
                    "#d40 span," +
                    "#d41 span," +
                    "#d42 span," +
                    "#d43 span," +
                    "#d44 span," +
                    "#d45 span," +
                    "#d46 span," +
                    "#d47 span," +
                    "#d48 span\t" +
                    "{" +
                    "\tdisplay: block;" +
                    "\twidth: 100%;" +
                    "\theight: 45px;" +
                    "\tbackground: #eeeccc;" +
                    "\tmargin-top: -1px;" +
                    "}" +
                    "#d2," +
                    "#d21," +
                    "#d39 {" +
                    "\tborder-left: 1px solid #000;" +
                    "}" +
                    "#d2," +
                    "#d21," +
                    "#d39 {" +
                    "\tborder-top: 0;" +
                    "\tpadding-top: 1px;" +
                    "}" +
                    ".fjs {" +
                    "\tbackground: #9DFEFE;" +
                    "}" +
                    ".jjs {" +
                    "\tbackground: #FD9F9F;" +
                    "}" +
                    ".jtjs {" +
                    "\tbackground: #FEBD5F;" +
                    "}" +
                    ".dxqt {" +
                    "\tbackground: #FEBDFD;" +
                    "}" +
                    ".ls {" +
                    "\tbackground: #B8B8FE;" +
                    "}" +
                    ".zjs {" +
                    "\tbackground: #67E46E;" +
                    "}" +
                    ".ljs {" +
                    "\tbackground: #7EFE85;" +
                    "}" +
                    ".gdys {" +
                    "\tbackground: #FEFE9C;" +
                    "}" +
                    ".lxys {" +
                    "\tbackground: #FFBFA2;" +
                    "}" +
                    ".axys {" +
                    "\tbackground: #FEDEBD;" +
                    "}" +
                    ".qt {" +
                    "\tcolor: #F00;" +
                    "}" +
                    ".yt {" +
                    "\tcolor: #00F;" +
                    "}" +
                    ".gt {" +
                    "\tcolor: #000;" +
                    "}" +
                    ".hcys {" +
                    "\tcolor: #94179D;" +
                    "}" +
                    ".wzys {" +
                    "\tcolor: #999;" +
                    "}" +
                    ".wz {" +
                    "\tbackground: #eeeccc;" +
                    "}" +
                    ".fsx {" +
                    "\t" +
                    "}" +
                    "#list .qt {" +
                    "\tcolor: #f00;" +
                    "\tfont-size: 14px;" +
                    "\tline-height: 16px;" +
                    "}" +
                    "#list .yt {" +
                    "\tcolor: #00f;" +
                    "\tfont-size: 14px;" +
                    "\tline-height: 16px;" +
                    "}" +
                    "#list .gt {" +
                    "\tcolor: #000;" +
                    "\tfont-size: 14px;" +
                    "\tline-height: 16px;" +
                    "}" +
                    "#list .hcys {" +
                    "\tcolor: #94179D;" +
                    "\tfont-size: 14px;" +
                    "\tline-height: 16px;" +
                    "}" +
                    "#list .wzys {" +
                    "\tcolor: #999;" +
                    "\tfont-size: 14px;" +
                    "\tline-height: 16px;" +
                    "}" +
                    "#l8 dd:Hover,#l9 dd:Hover {" +
                    "\tbackground: #fffccc;" +
                    "}" +
                    ".ls0,.ls2 {" +
                    "\tfont-size: 10px;" +
                    "\t-webkit-text-size-adjust: none;" +
                    "}" +
                    ".ls3 {" +
                    "\tfont-size: 8px;" +
                    "\t-webkit-text-size-adjust: none;" +
                    "}" +
                    "#a1," +
                    "#a2," +
                    "#a3," +
                    "#a4," +
                    "#a5," +
                    "#a6," +
                    "#a7," +
                    "#a8," +
                    "#a9," +
                    "#a10," +
                    "#a11," +
                    "#a12," +
                    "#a13," +
                    "#a14," +
                    "#a15," +
                    "#a16," +
                    "#a17," +
                    "#a18\t" +
                    "{" +
                    "\tposition: absolute;" +
                    "\tz-index: 998;" +
                    "\tfont-size: 14px;" +
                    "\tmargin-left: -12px;" +
                    "}" +
                    "#a1 {" +
                    "\tleft: 23px;" +
                    "\ttop: 25px;" +
                    "}" +
                    "#a2 {" +
                    "\tleft: 57px;" +
                    "\ttop: 70px;" +
                    "}" +
                    "#a3 {" +
                    "\tleft: 86px;" +
                    "\ttop: 160px;" +
                    "}" +
                    "#a4 {" +
                    "\tleft: 115px;" +
                    "\ttop: 160px;" +
                    "}" +
                    "#a5 {" +
                    "\tleft: 144px;" +
                    "\ttop: 160px;" +
                    "}" +
                    "#a6 {" +
                    "\tleft: 173px;" +
                    "\ttop: 160px;" +
                    "}" +
                    "#a7 {" +
                    "\tleft: 202px;" +
                    "\ttop: 160px;" +
                    "}" +
                    "#a8 {" +
                    "\tleft: 231px;" +
                    "\ttop: 160px;" +
                    "}" +
                    "#a9 {" +
                    "\tleft: 260px;" +
                    "\ttop: 160px;" +
                    "}" +
                    "#a10 {" +
                    "\tleft: 289px;" +
                    "\ttop: 160px;" +
                    "}" +
                    "#a11 {" +
                    "\tleft: 318px;" +
                    "\ttop: 160px;" +
                    "}" +
                    "#a12 {" +
                    "\tleft: 343px;" +
                    "\ttop: 160px;" +
                    "}" +
                    "#a13 {" +
                    "\tleft: 372px;" +
                    "\ttop: 70px;" +
                    "}" +
                    "#a14 {" +
                    "\tleft: 401px;" +
                    "\ttop: 70px;" +
                    "}" +
                    "#a15 {" +
                    "\tleft: 430px;" +
                    "\ttop: 70px;" +
                    "}" +
                    "#a16 {" +
                    "\tleft: 459px;" +
                    "\ttop: 70px;" +
                    "}" +
                    "#a17 {" +
                    "\tleft: 488px;" +
                    "\ttop: 70px;" +
                    "}" +
                    "#a18 {" +
                    "\tleft: 517px;" +
                    "\ttop: 25px;" +
                    "}" +
                    "#tips {" +
                    "\tposition: absolute;" +
                    "\twidth: 230px;" +
                    "\theight: 230px;" +
                    "\tbackground: #FAF3EB;" +
                    "\tdisplay: none;" +
                    "\tz-index: 1100;" +
                    "\tborder: 1px solid #CAC2AD;" +
                    "\tpadding: 10px;" +
                    "\ttext-align: left;" +
                    "}" +
                    "#tips span {" +
                    "\tpadding: 0;" +
                    "\tmargin: 0;" +
                    "\tdisplay: block;" +
                    "\theight: 23px;" +
                    "\tline-height: 23px;" +
                    "\tfont-size: 14px;" +
                    "}" +
                    "#tips #t_na {" +
                    "\tfont-family: \"微软雅黑\", \"黑体\";" +
                    "\tfont-size: 20px;" +
                    "\tfloat: left;" +
                    "}" +
                    "#tips #t_s {" +
                    "\tfont-family: \"微软雅黑\", \"黑体\";" +
                    "\tfont-size: 16px;" +
                    "\tfloat: left;" +
                    "\tmargin-left: 5px;" +
                    "}" +
                    "#tips #t_ei,#tips #t_ci {" +
                    "\tposition: absolute;" +
                    "\tcolor: #CAC2AD;" +
                    "\ttext-align: center;" +
                    "\tfont-size: 12px;" +
                    "\tborder: 1px solid #CAC2AD;" +
                    "\twidth: 89px;" +
                    "\theight: 89px;" +
                    "\tleft: 150px;" +
                    "\toverflow: hidden;" +
                    "}" +
                    "#tips #t_ci {" +
                    "\ttop: 128px;" +
                    "\tbackground: url('ci_bg.gif');" +
                    "}" +
                    "#tips #t_ei {" +
                    "\tbackground: url('ei_bg.gif');" +
                    "}" +
                    "#tips #t_ei img {" +
                    "\twidth: 89px;" +
                    "\theight: 89px;" +
                    "}" +
                    "#tips #t_nu {" +
                    "\tclear: left;" +
                    "}" +
                    "#tips #enter {" +
                    "\tmargin-top: -8px;" +
                    "\tfont-size: 12px;" +
                    "\tcolor: #CAC2AD;" +
                    "\twidth: 240px;" +
                    "\ttext-align: right;" +
                    "}" +
                    "#tips u {" +
                    "\tcursor: pointer;" +
                    "\tcolor: blue;" +
                    "}" +
                    ".w {" +
                    "\tbackground-color: #fffccc;" +
                    "}" +
                    "#leg {" +
                    "\tposition: absolute;" +
                    "\ttop: 60px;" +
                    "\tleft: 80px;" +
                    "\twidth: 368px;" +
                    "\theight: 328px;" +
                    "\tbackground: #FAF3EB;" +
                    "\tborder: 1px solid #CAC2AD;" +
                    "\tz-index: 1999;" +
                    "\tpadding: 10px;" +
                    "\ttext-align: left;" +
                    "\toverflow: hidden;" +
                    "\tdisplay: None;" +
                    "}" +
                    "#leg span {" +
                    "\tdisplay: block;" +
                    "\tfloat: left;" +
                    "\toverflow: Hidden;" +
                    "}" +
                    "#leg_t {" +
                    "\tfont-family: \"微软雅黑\", \"黑体\";" +
                    "\tfont-size: 16px;" +
                    "\twidth: 100%;" +
                    "\tmargin-bottom: 10px;" +
                    "}" +
                    ".leg_n {" +
                    "\twidth: 184px;" +
                    "\theight: 50px;" +
                    "\tline-height: 50px;" +
                    "\tfont-size: 14px;" +
                    "\ttext-align: left;" +
                    "}" +
                    ".leg_n img {" +
                    "\tdisplay: block;" +
                    "\tfloat: left;" +
                    "\tmargin-right: 10px;" +
                    "}" +
                    "#leg_f {" +
                    "\twidth: 100%;" +
                    "\tmargin-top: 5px;" +
                    "\tline-height: 20px;" +
                    "}" +
                    "#leg em {" +
                    "\tposition: absolute;" +
                    "\tleft: 360px;" +
                    "\ttop: 0;" +
                    "\tcursor: pointer;" +
                    "}" +
                    ".f {" +
                    "\tfloat: right;" +
                    "\tmargin-left: -7px;" +
                    "\tmargin-top: -6px;" +
                    "\tfont-size: 10px;" +
                    "}" +
                    "#details {" +
                    "\tposition: absolute;" +
                    "\twidth: 500px;" +
                    "\theight: 360px;" +
                    "\tbackground: #fffccc;" +
                    "\tz-index: 2001;" +
                    "\tleft: 20px;" +
                    "\ttop: 80px;" +
                    "\tborder: 1px solid #000;" +
                    "\tdisplay: None;" +
                    "}" +
                    "#dt_frame {" +
                    "\twidth: 490px;" +
                    "\theight: 350px;" +
                    "\tpadding: 5px;" +
                    "\tbackground: #fffccc;" +
                    "}" +
                    "#de_close {" +
                    "\tcursor: pointer;" +
                    "\tfloat: right;" +
                    "\tborder: 1px solid #000;" +
                    "\tborder-bottom: 0;" +
                    "\tbackground: #fffccc;" +
                    "\tposition: absolute;" +
                    "\tleft: 449px;" +
                    "\ttop: -21px;" +
                    "\theight: 20px;" +
                    "\tline-height: 22px;" +
                    "\toverflow: Hidden;" +
                    "\twidth: 50px;" +
                    "\ttext-align: center;" +
                    "}" +
                    "#de_close:hover {" +
                    "\tbackground: #eeeccc;" +
                    "}" +
                    "</style></head>" +
                    "<body  onload='focus();'>" +
                    "<div id=main>" +
                    "<div id=legend>" +
                    "<span class='qt'>气体</span><span class='yt'>液体</span><span class='gt'>固体</span><span class='hcys'>合成元素</span><span class='wzys'>未知元素</span><span class='fsx'>*放射性</span>" +
                    "<dl>" +
                    "<dd class='jjs' id=jjs title=\"指的是元素周期表ⅠA族元素中所有的金属元素\">碱金属</dd>" +
                    "<dd class='jtjs' id=jtjs title=\"碱土金属指元素周期表中ⅡA族元素\">碱土金属</dd>" +
                    "<dd class='lxys' id=lxys title=\"第57号元素镧到71号元素镥 15种化学元素的统称\">镧系元素</dd>" +
                    "<dd class='axys' id=axys title=\"第89号元素锕到103号元素铹 15种元素的统称\">锕系元素</dd>" +
                    "<dd class='r gdys' id=gdys title=\"从ⅢB族到VⅢ族的化学元素，镧系、锕系、ⅠB和ⅡB族\">过渡元素</dd></dl>" +
                    "<dl class='b'><dd class='zjs' id=zjs title=\"包括碱金属、碱土金属及铝、镓、铟、铊、锡、铅及铋等元素\">主族金属</dd>" +
                    "<dd class='ljs' id=ljs title=\"硼(B)、硅(Si)、锗(Ge)、砷(As)、锑(Sb)和碲(Te)这6种元素通常被视为类金属，钋(Po)和砹(At)有时也被认为是类金属\">类金属</dd>" +
                    "<dd class='fjs' id=fjs title=\"通常条件下为气体或没有金属特性的脆性固体或液体，如元素周期表右上部15种元素和氢元素，零族元素的单质\">非金属</dd>" +
                    "<dd class='ls' id=ls title=\"ⅦA族元素\">卤素</dd><dd class='r dxqt' id=dxqt title=\"位于最右侧的零族（旧：惰性气体）\">稀有气体</dd></dl></div>" +
                    "<div id=a1>ⅠA</div>" +
                    "<div id=a2>ⅡA</div>" +
                    "<div id=a3>ⅢB</div>" +
                    "<div id=a4>ⅣB</div>" +
                    "<div id=a5>ⅤB</div>" +
                    "<div id=a6>ⅥB</div>" +
                    "<div id=a7>ⅦB</div>" +
                    "<div id=a8>┌</div>" +
                    "<div id=a9>Ⅷ</div>" +
                    "<div id=a10>┐</div>" +
                    "<div id=a11>ⅠB</div>" +
                    "<div id=a12>ⅡB</div>" +
                    "<div id=leg><em id=closetl>关闭</em><span id=leg_t>元素晶体结构图例：</span>" +
                    "<span class=leg_n><img src=\"http://chemtable.example/images/tl1.png\"> 面心立方</span>" +
                    "<span class=leg_n><img src=\"http://chemtable.example/images/tl2.png\"> 体心立方</span>" +
                    "<span class=leg_n><img src=\"http://chemtable.example/images/tl3.png\"> 密集六角</span>" +
                    "<span class=leg_n><img src=\"http://chemtable.example/images/tl4.png\"> 金刚石结构</span>" +
                    "<span class=leg_n><img src=\"http://chemtable.example/images/tl5.png\"> 四方</span>" +
                    "<span class=leg_n><img src=\"http://chemtable.example/images/tl6.png\"> 三角（菱形）</span>" +
                    "<span class=leg_n><img src=\"http://chemtable.example/images/tl7.png\"> 六角</span>" +
                    "<span class=leg_n><img src=\"http://chemtable.example/images/tl8.png\"> 复杂立方</span>" +
                    "<span class=leg_n><img src=\"http://chemtable.example/images/tl9.png\"> 正交</span>" +
                    "<span class=leg_n><img src=\"http://chemtable.example/images/tl10.png\"> 单斜</span>" +
                    "<span id=leg_f>符号结构相套表示同质异构，外部符号为高温相，内部为低温相。<br>例如：钠在较低温时为密集六角，在较高温时为体心立方。</span></div>" +
                    "<div id=tips>" +
                    "<div id=t_ei></div>" +
                    "<span id=t_na></span><span id=t_s></span><span id=t_nu></span><span id=t_w></span>" +
                    "<span id=t_r></span>" +
                    "<div id=t_ci></div>" +
                    "<span id=t_e></span>" +
                    "<span id=t_o></span>" +
                    "<span id=t_c></span>" +
                    "<span id=t_mp></span>" +
                    "<span id=t_bp></span>" +
                    "<span id=t_d></span>" +
                    "</div>" +
                    "<div id=details>" +
                    "  <div id=de_close>×关闭</div>" +
                    "  <iframe id=dt_frame src='http://chemtable.example/details/d1.htm' frameborder=0></iframe>" +
                    "</div>" +
                    "<div id=list>" +
                    "<span id=t>化学元素周期表</span>" +
                    "<dl id=l1>" +
                    "<dt>1</dt>" +
                    "<dd id=d1 class='fjs'>" +
                    "<span class=n>1</span>" +
                    "<span class=qt>氢</span>" +
                    "<span class=e>H</span>" +
                    "</dd>" +
                    "<dd id=d2><span></span></dd>" +
                    "<dd id=d3><span></span></dd>" +
                    "<dd id=d4><span></span></dd>" +
                    "<dd id=d5><span></span></dd>" +
                    "<dd id=d6><span></span></dd>" +
                    "<dd id=d7><span></span></dd>" +
                    "<dd id=d8><span></span></dd>" +
                    "<dd id=d9><span></span></dd>" +
                    "<dd id=d10><span></span></dd>" +
                    "<dd id=d11><span></span></dd>" +
                    "<dd id=d12><span></span></dd>" +
                    "<dd id=d13><span></span></dd>" +
                    "<dd id=d14><span></span></dd>" +
                    "<dd id=d15><span></span></dd>" +
                    "<dd id=d16><span></span></dd>" +
                    "<dd id=d17><span></span></dd>" +
                    "</dl>" +
                    "<dl id=l2>" +
                    "<dt>2</dt>" +
                    "<dd id=d19 class='jjs'><span class=n>3</span>" +
                    "<span class=gt>锂</span>" +
                    "<span class=e>Li</span>" +
                    "</dd>" +
                    "<dd id=d20 class='jtjs'><span class=n>4</span>" +
                    "<span class=gt>铍</span>" +
                    "<span class=e>Be</span>" +
                    "</dd>" +
                    "<dd id=d21><span></span></dd>" +
                    "<dd id=d22><span></span></dd>" +
                    "<dd id=d23><span></span></dd>" +
                    "<dd id=d24><span></span></dd>" +
                    "<dd id=d25><span></span></dd>" +
                    "<dd id=d26><span></span></dd>" +
                    "<dd id=d27><span></span></dd>" +
                    "<dd id=d28><span></span></dd>" +
                    "<dd id=d29><span></span></dd>" +
                    "<dd id=d30><span></span></dd>" +
                    "</dl>" +
                    "<dl id=l3><dt>3</dt>" +
                    "<dd id=d37 class='jjs'><span class=n>11</span>" +
                    "<span class=gt>钠</span>" +
                    "<span class=e>Na</span>" +
                    "</dd>" +
                    "<dd id=d38 class='jtjs'><span class=n>12</span>" +
                    "<span class=gt>镁</span>" +
                    "<span class=e>Mg</span>" +
                    "</dd>" +
                    "<dd id=d39><span></span></dd>" +
                    "<dd id=d40><span></span></dd>" +
                    "<dd id=d41><span></span></dd>" +
                    "<dd id=d42><span></span></dd>" +
                    "<dd id=d43><span></span></dd>" +
                    "<dd id=d44><span></span></dd>" +
                    "<dd id=d45><span></span></dd>" +
                    "<dd id=d46><span></span></dd>" +
                    "<dd id=d47><span></span></dd>" +
                    "<dd id=d48><span></span></dd>" +
                    "</dl>" +
                    "<dl id=l4><dt>4</dt>" +
                    "<dd id=d55 class='jjs'><span class=n>19</span>" +
                    "<span class=gt>钾</span>" +
                    "<span class=e>K</span>" +
                    "</dd>" +
                    "<dd id=d56 class='jtjs'><span class=n>20</span>" +
                    "<span class=gt>钙</span>" +
                    "<span class=e>Ca</span>" +
                    "</dd>" +
                    "<dd id=d57 class='gdys'><span class=n>21</span>" +
                    "<span class=gt>钪</span>" +
                    "<span class=e>Sc</span></dd>" +
                    "<dd id=d58 class='gdys'>" +
                    "<span class=n>22</span>" +
                    "<span class=gt>钛</span>" +
                    "<span class=e>Ti</span>" +
                    "</dd>" +
                    "<dd id=d59 class='gdys'><span class=n>23</span>" +
                    "<span class=gt>钒</span>" +
                    "<span class=e>V</span>" +
                    "</dd>" +
                    "<dd id=d60 class='gdys'><span class=n>24</span>" +
                    "<span class=gt>铬</span>" +
                    "<span class=e>Cr</span>" +
                    "</dd>" +
                    "<dd id=d61 class='gdys'><span class=n>25</span>" +
                    "<span class=gt>锰</span>" +
                    "<span class=e>Mn</span>" +
                    "</dd>" +
                    "<dd id=d62 class='gdys'><span class=n>26</span>" +
                    "<span class=gt>铁</span>" +
                    "<span class=e>Fe</span></dd>" +
                    "<dd id=d63 class='gdys'><span class=n>27</span>" +
                    "<span class=gt>钴</span>" +
                    "<span class=e>Co</span>" +
                    "</dd>" +
                    "<dd id=d64 class='gdys'><span class=n>28</span>" +
                    "<span class=gt>镍</span>" +
                    "<span class=e>Ni</span></dd>" +
                    "<dd id=d65 class='gdys'><span class=n>29</span>" +
                    "<span class=gt>铜</span>" +
                    "<span class=e>Cu</span></dd>" +
                    "<dd id=d66 class='gdys'><span class=n>30</span>" +
                    "<span class=gt>锌</span>" +
                    "<span class=e>Zn</span></dd>" +
                    "</dl>" +
                    "<dl id=l5><dt>5</dt>" +
                    "<dd id=d73 class='jjs'><span class=n>37</span>" +
                    "<span class=gt>铷</span>" +
                    "<span class=e>Rb</span></dd>" +
                    "<dd id=d74 class='jtjs'><span class=n>38</span>" +
                    "<span class=gt>锶</span>" +
                    "<span class=e>Sr</span>" +
                    "</dd>" +
                    "<dd id=d75 class='gdys'><span class=n>39</span>" +
                    "<span class=gt>钇</span>" +
                    "<span class=e>Y</span>" +
                    "</dd>" +
                    "<dd id=d76 class='gdys'><span class=n>40</span>" +
                    "<span class=gt>锆</span>" +
                    "<span class=e>Zr</span>" +
                    "</dd>" +
                    "<dd id=d77 class='gdys'><span class=n>41</span>" +
                    "<span class=gt>铌</span>" +
                    "<span class=e>Nb</span></dd>" +
                    "<dd id=d78 class='gdys'><span class=n>42</span>" +
                    "<span class=gt>钼</span>" +
                    "<span class=e>Mo</span></dd>" +
                    "<dd id=d79 class='gdys'><span class=n>43</span><span class='gt hcys fsx'><div class=f>*</div>锝</span>" +
                    "<span class=e>Tc</span>" +
                    "</dd>" +
                    "<dd id=d80 class='gdys'><span class=n>44</span>" +
                    "<span class=gt>钌</span>" +
                    "<span class=e>Ru</span></dd>" +
                    "<dd id=d81 class='gdys'><span class=n>45</span>" +
                    "<span class=gt>铑</span>" +
                    "<span class=e>Rh</span></dd>" +
                    "<dd id=d82 class='gdys'><span class=n>46</span>" +
                    "<span class=gt>钯</span>" +
                    "<span class=e>Pd</span></dd>" +
                    "<dd id=d83 class='gdys'><span class=n>47</span>" +
                    "<span class=gt>银</span>" +
                    "<span class=e>Ag</span></dd>" +
                    "<dd id=d84 class='gdys'><span class=n>48</span>" +
                    "<span class=gt>镉</span>" +
                    "<span class=e>Cd</span></dd>" +
                    "</dl>" +
                    "<dl id=l6><dt>6</dt>" +
                    "<dd id=d91 class='jjs'><span class=n>55</span>" +
                    "<span class=gt>铯</span>" +
                    "<span class=e>Cs</span></dd>" +
                    "<dd id=d92 class='jtjs'><span class=n>56</span>" +
                    "<span class=gt>钡</span>" +
                    "<span class=e>Ba</span></dd>" +
                    "<dd id=d921 class='gdys'><span class='n ls0'>57-71</span>" +
                    "<span class='gt' style='font-size:12px;'>镧系</span>" +
                    "<span class='e ls2'>La-Lu</span></dd>" +
                    "<dd id=d93 class='gdys'><span class=n>72</span>" +
                    "<span class=gt>铪</span>" +
                    "<span class=e>Hf</span></dd>" +
                    "<dd id=d95 class='gdys'><span class=n>73</span>" +
                    "<span class=gt>钽</span>" +
                    "<span class=e>Ta</span>" +
                    "</dd>" +
                    "<dd id=d96 class='gdys'><span class=n>74</span>" +
                    "<span class=gt>钨</span>" +
                    "<span class=e>W</span></dd>" +
                    "<dd id=d97 class='gdys'><span class=n>75</span>" +
                    "<span class=gt>铼</span>" +
                    "<span class=e>Re</span></dd>" +
                    "<dd id=d98 class='gdys'><span class=n>76</span>" +
                    "<span class=gt>锇</span>" +
                    "<span class=e>Os</span></dd>" +
                    "<dd id=d99 class='gdys'><span class=n>77</span>" +
                    "<span class=gt>铱</span>" +
                    "<span class=e>Ir</span></dd>" +
                    "<dd id=d100 class='gdys'><span class=n>78</span>" +
                    "<span class=gt>铂</span>" +
                    "<span class=e>Pt</span></dd>" +
                    "<dd id=d101 class='gdys'><span class=n>79</span>" +
                    "<span class=gt>金</span>" +
                    "<span class=e>Au</span></dd>" +
                    "<dd id=d102 class='gdys'><span class=n>80</span>" +
                    "<span class=yt>汞</span>" +
                    "<span class=e>Hg</span></dd>" +
                    "</dl>" +
                    "<dl id=l7><dt>7</dt>" +
                    "<dd id=d109 class='jjs'><span class=n>87</span>" +
                    "<span class='hcys fsx'><div class=f>*</div>钫</span><span class=e>Fr</span></dd>" +
                    "<dd id=d110 class='jtjs'><span class=n>88</span>" +
                    "<span class='hcys fsx'><div class=f>*</div>镭</span><span class=e>Ra</span></dd>" +
                    "<dd id=d111 class='gdys'><span class='n ls3'>89-103</span>" +
                    "<span class=gt style='font-size:12px;'>锕系</span>" +
                    "<span class='e ls2'>Ac-Lr</span></dd>" +
                    "<dd id=d112 class='gdys'><span class=n>104</span>" +
                    "<span class='hcys fsx'><div class=f>*</div>\u9229</span><span class=e>Rf</span></dd>" +
                    "<dd id=d113 class='gdys'><span class=n>105</span>" +
                    "<span class='hcys fsx'><div class=f>*</div><em>钅</em>杜</span><span class=e>Db</span></dd>" +
                    "<dd id=d114 class='gdys'><span class=n>106</span>" +
                    "<span class='hcys fsx'><div class=f>*</div><em>钅</em>喜</span><span class=e>Sg</span></dd>" +
                    "<dd id=d115 class='gdys'><span class=n>107</span>" +
                    "<span class='hcys fsx'><div class=f>*</div><em>钅</em>波</span><span class=e>Bh</span></dd>" +
                    "<dd id=d116 class='gdys'><span class=n>108</span>" +
                    "<span class='hcys fsx'><div class=f>*</div><em>钅</em>黑</span><span class=e>Hs</span></dd>" +
                    "<dd id=d117 class='gdys'><span class=n>109</span>" +
                    "<span class='hcys fsx'><div class=f>*</div><em>钅</em>麦</span><span class=e>Mt</span></dd>" +
                    "<dd id=d118 class='gdys'><span class=n>110</span>" +
                    "<span class='hcys fsx'><div class=f>*</div>\u943d</span><span class=e>Ds</span></dd>" +
                    "<dd id=d119 class='gdys'><span class=n>111</span>" +
                    "<span class='hcys fsx'><div class=f>*</div>\u9300</span><span class=e>Rg</span></dd>" +
                    "<dd id=d120 class='gdys'><span class=n>112</span>" +
                    "<span class='hcys fsx'><div class=f>*</div>\u93b6</span><span class=e>Cn</span></dd>" +
                    "</dl>" +
                    "<dl id=l8>" +
                    "<dd id=d127 class='lxys' style='width:41px;text-align:left;'><span class=n>&nbsp;</span><span class=gt style='height:15px;width:41px;text-align:center;'>镧系</span><span class=e>&nbsp;</span></dd>" +
                    "<dd id=d128 class='lxys'><span class=n>57</span><span class=gt>镧</span><span class=e>La</span></dd>" +
                    "<dd id=d129 class='lxys'><span class=n>58</span><span class=gt>铈</span><span class=e>Ce</span></dd>" +
                    "<dd id=d130 class='lxys'><span class=n>59</span><span class=gt>镨</span><span class=e>Pr</span></dd>" +
                    "<dd id=d131 class='lxys'><span class=n>60</span><span class=gt>钕</span><span class=e>Nd</span></dd>" +
                    "<dd id=d132 class='lxys'><span class=n>61</span><span class='hcys fsx'><div class=f>*</div>钷</span><span class=e>Pm</span></dd>" +
                    "<dd id=d133 class='lxys'><span class=n>62</span><span class=gt>钐</span><span class=e>Sm</span></dd>" +
                    "<dd id=d134 class='lxys'><span class=n>63</span><span class=gt>铕</span><span class=e>Eu</span></dd>" +
                    "<dd id=d135 class='lxys'><span class=n>64</span><span class=gt>钆</span><span class=e>Gd</span></dd>" +
                    "<dd id=d136 class='lxys'><span class=n>65</span><span class=gt>铽</span><span class=e>Tb</span></dd>" +
                    "<dd id=d137 class='lxys'><span class=n>66</span><span class=gt>镝</span><span class=e>Dy</span></dd>" +
                    "</dl>" +
                    "<dl id=l9>" +
                    "<dd id=d142 class='axys' style='width:41px;text-align:left;'><span class=n>&nbsp;</span><span class=gt style='height:15px;width:41px;text-align:center;'>锕系</span><span class=e>&nbsp;</span></dd>" +
                    "<dd id=d143 class='axys'><span class=n>89</span><span class='gt fsx'><div class=f>*</div>锕</span><span class=e>Ac</span></dd>" +
                    "<dd id=d144 class='axys'><span class=n>90</span><span class='gt fsx'><div class=f>*</div>钍</span><span class=e>Th</span></dd>" +
                    "<dd id=d145 class='axys'><span class=n>91</span><span class='gt fsx'><div class=f>*</div>镤</span><span class=e>Pa</span></dd>" +
                    "<dd id=d146 class='axys'><span class=n>92</span><span class='gt fsx'><div class=f>*</div>铀</span><span class=e>U</span></dd>" +
                    "<dd id=d147 class='axys'><span class=n>93</span><span class='hcys fsx'><div class=f>*</div>镎</span><span class=e>Np</span></dd>" +
                    "<dd id=d148 class='axys'><span class=n>94</span><span class='hcys fsx'><div class=f>*</div>钚</span><span class=e>Pu</span></dd>" +
                    "<dd id=d149 class='axys'><span class=n>95</span><span class='hcys fsx'><div class=f>*</div>镅</span><span class=e>Am</span></dd>" +
                    "<dd id=d150 class='axys'><span class=n>96</span><span class='hcys fsx'><div class=f>*</div>锔</span><span class=e>Cm</span></dd>" +
                    "<dd id=d151 class='axys'><span class=n>97</span><span class='hcys fsx'><div class=f>*</div>锫</span><span class=e>Bk</span></dd>" +
                    "<dd id=d152 class='axys'><span class=n>98</span><span class='hcys fsx'><div class=f>*</div>锎</span><span class=e>Cf</span></dd>" +
                    "</dl>" +
                    "</div>" +
                    "</div></body></html>");
            // Colours come from classes rather than inline styles. Each legend swatch has the same
            // class as its cells, for example jjs on the legend entry and on Li, Na and K, so
            // editing one class rule recolours the swatch and the cells together. Text classes qt,
            // yt, gt, hcys and wzys colour names to match the legend's state labels, and their
            // #list versions add a 14px size. Range cells such as 57-71 use ls0, ls2 and ls3 with
            // -webkit-text-size-adjust:none, which keeps their 8 to 10px text from being enlarged
            // so it fits the 28px width.
            String str = sb.toString();
            // The page contains Chinese text. UTF-8 is also declared in its meta tag and passed to
            // loadDataWithBaseURL below, so all three settings agree on how the bytes are read.
            wv.getSettings().setDefaultTextEncodingName("UTF-8");
            // Markup and CSS come straight from the in-memory string, so the table itself needs no
            // file access. The images and the iframe that the page references are separate loads,
            // not part of this string.
            wv.loadDataWithBaseURL("", str,"text/html", "UTF-8", "");
            // The WebView is the frame's only child, just as the container is for pages 0 and 2.
            pager.addView(wv);
        } else if(position == 2) {
            // Index 2 repeats index 0's container-and-panel steps with fresh objects, so the two
            // pages never share a view instance.
            RelativeLayout pageContainer = createContainer();
            new ChemicalPanel().buildLayout(getActivity(), pageContainer, false);
            pager.addView(pageContainer);
        } else if(position == 3) {
            // Index 3 uses a plain WebView, not the index-1 subclass, to show a text page stored
            // as a string resource.
            WebView wv = new WebView(getActivity());
            // Same full-size FrameLayout params as the index-1 WebView, so no conversion happens
            // when it is added.
            wv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // getString(int) resolves the id against the app's resources for the current
            // configuration, so a localized variant of this text is chosen by the normal resource
            // rules; an id with no resource throws Resources.NotFoundException.
            String html = getString(StringRes.chemical_support1);
            // Set before the load below, as on page 1, so the UTF-8 default is already in place
            // for this content.
            wv.getSettings().setDefaultTextEncodingName("UTF-8");
            // String.format puts the fixed label in place of the first %s in the resource; for
            // example, a resource reading "version %s" becomes "version " followed by the label. A
            // literal percent sign anywhere else in the text must be written %%, or format throws.
            // A conversion such as %d, which cannot take a String, throws too. A resource with no
            // specifier comes back unchanged, and the extra argument is ignored.
            html = String.format(html, "V0.9.6");
            // Same in-memory load as page 1, with the formatted resource text as the whole page.
            wv.loadDataWithBaseURL("", html,"text/html", "UTF-8", "");
            // Added to the frame before the helper call below, so the WebView already has a parent
            // when PopupHelper receives it.
            pager.addView(wv);
            // Takes the activity and this WebView. It runs on every onCreateView for index 3, so
            // each rebuilt view gets its own call rather than one that is reused.
            PopupHelper.showCloseIcon(getActivity(), wv);
        }

        // Returned without being attached to the container argument; the fragment manager inserts
        // it. Indexes outside 0 to 3 reach this point with the frame still empty.
        return pager;
    }
}

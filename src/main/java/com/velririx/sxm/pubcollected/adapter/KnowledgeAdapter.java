/*
 * Shows an array of record strings as a list, formatting each one by the category given at
 * construction; in the "global_commited" category, pending records get an edit button. bindDetail
 * parses a row's text back into fields and builds a one-, two- or three-field dialog whose
 * callback calls one of the submit methods. Each submit method runs an update task through
 * NetworkTaskRunner and pairs it with a result callback. On success that callback rewrites the row
 * and stores the new string in items, using the id getView gave the content view. grade and the
 * three dialog fields are shared with those callbacks.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.dialog.OneEditDialog;
import com.velririx.sxm.pubcollected.dialog.ThreeEditDialog;
import com.velririx.sxm.pubcollected.dialog.TwoEditDialog;
import com.velririx.sxm.pubcollected.gloab.NetworkTaskRunner;

import java.util.Map;

@SuppressLint("NewApi")
public class KnowledgeAdapter extends BaseAdapter {


    /**
     * Package-visible so the task and callback classes can reach it; FormulaUpdateTask passes it
     * to logError, for example.
     */
    Activity activity;
    /**
     * MaterialUpdateCallback and QaUpdateCallback write rebuilt strings back into this array, so a
     * successful edit survives rebinding.
     */
    String[] items;//内容
    private int layoutId;
    private String category;
    /**
     * These three fields are reassigned on every getView call and so point at the row bound most
     * recently; each row's own views are kept in its ItemViews tag.
     */
    private TextView contentView = null;//列表内容
    private TextView updateView;//按钮
    private TextView idView;//记录ID
    OneEditDialog oneEditDialog;//历史知识点、颜色、俗称修改dialog
    TwoEditDialog twoEditDialog;//历史问答题修改dialog
    ThreeEditDialog threeEditDialog;//方程式、物质名称修改dialog
    /**
     * Set by bindDetail from the text after the level label, then read by
     * HistoricalQaSubmitCallback, HistoricalSubmitCallback and QaUpdateCallback.
     */
    String grade;//历史问答题和历史知识点修改需要


    /**
     * @param activity 传入该适配器上下文实例
     * @param items    传入对应数据模型数
     * @param layoutId 传入包含listViewItem布局内容的资源id
     */
    public KnowledgeAdapter(Activity activity, String[] items, int layoutId, String category) {
        this.activity = activity;
        this.items = items;
        this.layoutId = layoutId;
        this.category = category;

    }


    /**
     * 根据记录类型解析记录内容，并创建对应的修改dialog
     */
    protected void bindDetail(String recordId, final TextView contentView, String text) {
        // The first line decides the record kind; text must contain CRLF, since indexOf would
        // otherwise return -1 and substring would throw.
        String header = text.substring(0, text.indexOf("\r\n"));
        if (header.equals("历史知识点")) {
            // Offset 7 skips the five-character header plus CRLF, and the detail runs up to the
            // status line.
            final String pubDetail = text.substring(7, text.indexOf("\r\n状态"));
            // The CRLF plus level label is five characters and the grade is everything after it,
            // so the level line must come last in text.
            grade = text.substring(text.indexOf("\r\n级别：") + 5, text.length());
            oneEditDialog = new OneEditDialog(activity, new HistoricalSubmitCallback(this, recordId, contentView), header, pubDetail, false);
        } else if (header.equals("历史问答题")) {
            // Offset 10 skips the header (5), CRLF (2) and the question label with its colon (3).
            final String pubQus = text.substring(10, text.indexOf("\r\n答案"));
            // Adding 5 skips CRLF and the three-character answer label.
            final String pubAns = text.substring(text.indexOf("\r\n答案") + 5, text.indexOf("\r\n状态"));
            grade = text.substring(text.indexOf("\r\n级别：") + 5, text.length());
            twoEditDialog = new TwoEditDialog(activity, new HistoricalQaSubmitCallback(this, recordId, contentView), header, pubQus, pubAns, false);
        } else {
            // Other kinds put their label before the first full-width colon. If the label matches
            // none of the four below, no dialog is built and the dialog fields keep any earlier
            // objects.
            String type = text.substring(0, text.indexOf("："));
            if (type.equals("方程式")) {
                // Offset 4 skips the formula label and colon; the condition and phenomenon labels
                // with CRLF are six characters each, because each contains a full-width space.
                String formula = text.substring(4, text.indexOf("\r\n条　件"));
                String condition = text.substring(text.indexOf("\r\n条　件：") + 6, text.indexOf("\r\n现　象"));
                String phenomenon = text.substring(text.indexOf("\r\n现　象：") + 6, text.indexOf("\r\n状态"));
                threeEditDialog = new ThreeEditDialog(activity, new FormulaValidator(this, recordId, contentView), type, formula, condition, phenomenon, false);
            } else if (type.equals("物质颜色")) {
                // The colour and common-name labels are five characters including the colon, so
                // the value starts at 5 and ends before the status line.
                String color = text.substring(5, text.indexOf("\r\n状态"));
                oneEditDialog = new OneEditDialog(activity, new ColorValidator(this, recordId, contentView), type, color, false);
            } else if (type.equals("物质俗称")) {
                String trivial = text.substring(5, text.indexOf("\r\n状态"));
                oneEditDialog = new OneEditDialog(activity, new TrivialValidator(this, recordId, contentView), type, trivial, false);
            } else if (type.equals("物质名称")) {
                // The name starts at 5; each property label with CRLF is seven characters, so each
                // property starts seven past its label.
                String substanceName = text.substring(5, text.indexOf("\r\n物理性质："));
                String physicalProperty = text.substring(text.indexOf("\r\n物理性质：") + 7, text.indexOf("\r\n化学性质："));
                String chemicalProperty = text.substring(text.indexOf("\r\n化学性质：") + 7, text.indexOf("\r\n状态"));
                // Unlike the other validators, MaterialValidator is also given the current name
                // and property values.
                threeEditDialog = new ThreeEditDialog(activity, new MaterialValidator(this, substanceName, physicalProperty, chemicalProperty, recordId, contentView), type, substanceName, physicalProperty, chemicalProperty, false);
            }
        }
    }

    /*************************提交基础信息数据&操作******************************/

    /**
     * 提交修改后的记录
     *
     * @param type        记录类型
     * @param recordId    当前记录ID
     * @param contentView 显示记录内容的控件
     * @param curDetail   当前记录内容
     * @param postParams  提交参数
     */
    final void submitHistoricalUpdate(final String type, final String recordId, final TextView contentView, final String curDetail, final Map postParams) {
        new NetworkTaskRunner(activity, "正在更新...",
                new ColorUpdateTask(this, type, postParams),
                new UpdateCallback(this, type, curDetail, recordId, contentView), true, true);
    }

    /**
     * HistoricalQaSubmitCallback calls this with "historical_qa". QaUpdateCallback rebuilds
     * the row only for that type and then closes twoEditDialog.
     */
    final void submitQaUpdate(final String type, final String recordId, final TextView contentView, final String question, final String answer, final Map postParams) {
        new NetworkTaskRunner(activity, "正在更新...",
                new HistoricalUpdateTask(this, type, postParams),
                new QaUpdateCallback(this, type, question, answer, recordId, contentView), true, true);
    }

    /**
     * MaterialUpdateCallback rebuilds the row for "formula" or "material" and closes threeEditDialog.
     * FormulaUpdateTask only posts for those two types.
     */
    final void submitFormulaUpdate(final String type, final String recordId, final TextView contentView,
                                   final String curFormula, final String curCondition, final String curPhenomenon, final Map postParams) {
        new NetworkTaskRunner(activity, "正在更新...",
                new FormulaUpdateTask(this, type, postParams),
                new MaterialUpdateCallback(this, type, curFormula, curCondition, curPhenomenon, recordId, contentView), true, true);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(activity).inflate(layoutId, parent, false);
            ItemViews holder = new ItemViews(this);
            contentView = (TextView) view.findViewById(Id.textView);
            updateView = (TextView) view.findViewById(Id.textUpdate);
            idView = (TextView) view.findViewById(Id.textID);
            // setTextIsSelectable exists from API level 11 on, which is why the class suppresses
            // the NewApi lint check.
            if (Build.VERSION.SDK_INT >= 11) {
                contentView.setTextIsSelectable(true);
            }
            holder.contentView = contentView;
            holder.updateView = updateView;
            holder.idView = idView;
            view.setTag(holder);
        } else {
            view = convertView;
            ItemViews holder = (ItemViews) view.getTag();
            contentView = holder.contentView;
            updateView = holder.updateView;
            idView = holder.idView;
        }

        // Categories not matched by any branch below fall to the last one, which cuts the text at
        // the last ID marker; that marker must be present, or substring gets -1 and throws.
        if (category.equals("chemical")) {
            // String.split drops trailing empty parts, so "A||" gives one element and "A|B|" gives
            // two. The trailing-bar checks pick a format that never reads past the array, and an
            // item with no trailing bar must hold all three parts.
            String[] arrString = items[position].split("\\|");
            if (items[position].charAt(items[position].length() - 1) == '|') {
                if (items[position].charAt(items[position].length() - 2) == '|') {
                    contentView.setText("方程式：" + arrString[0] + "\r\n条　件：" + "\r\n现　象：");
                } else {
                    contentView.setText("方程式：" + arrString[0] + "\r\n条　件：" + arrString[1] + "\r\n现　象：");
                }
            } else {
                contentView.setText("方程式：" + arrString[0] + "\r\n条　件：" + arrString[1] + "\r\n现　象：" + arrString[2]);
            }
        } else if (category.equals("color") || category.equals("trivial")) {
//            物质颜色和物质俗称直接显示
            contentView.setText(items[position]);
        } else if (category.equals("material")) {
            String[] arrString = items[position].split("\\|");

            // Same trailing-bar handling as the chemical category, with the substance name first.
            if (items[position].charAt(items[position].length() - 1) == '|') {
                if (items[position].charAt(items[position].length() - 2) == '|') {
                    contentView.setText(arrString[0] + "\r\n物理性质：" + "\r\n化学性质：");
                } else {
                    contentView.setText(arrString[0] + "\r\n物理性质：" + arrString[1] + "\r\n化学性质：");
                }

            } else {
                contentView.setText(arrString[0] + "\r\n物理性质：" + arrString[1] + "\r\n化学性质：" + arrString[2]);
            }
        } else if (category.equals("historical")) {
//            历史知识点
            contentView.setText(items[position].replace("$#$", "\n"));
        } else if (category.equals("historical_qa")) {
//            历史问答题
            contentView.setText(items[position].replace("/r/n", "\r\n").replace("$#$", "\n"));
        }
//        待审核记录显示修改按钮
        else if(category.equals("global_commited")){
//            如果是待审核
            if (items[position].contains("状态：待审核")) {
                // Rows are recycled, so both branches set the button visibility and the
                // background; otherwise a reused pending row would keep its button and tint.
                updateView.setVisibility(View.VISIBLE);
                // The ids encode the position: at position 3 the content view gets id 200003,
                // which the result callbacks turn back into index 3 of items. Separate offsets
                // keep the three views' ids apart.
                updateView.setId(100000 + position);
                contentView.setId(200000 + position);
                idView.setId(300000 + position);
                // The listener is given the whole row view, not a position.
                updateView.setOnClickListener(new EditClickListener(this, view));
                contentView.setBackgroundColor(Color.parseColor("#edfaf8"));
            } else {
//            不是待审核
                updateView.setVisibility(View.GONE);
                contentView.setBackgroundColor(Color.TRANSPARENT);
            }
            // lastIndexOf finds the final ID marker, and adding 5 skips CRLF, "ID" and the
            // full-width colon, so idView shows the bare id.
            if (items[position].contains("\r\nID：")) {
                contentView.setText(items[position].substring(0, items[position].lastIndexOf("\r\nID：")));
                idView.setText(items[position].substring(items[position].lastIndexOf("\r\nID：") + 5, items[position].length()));
            } else {
                contentView.setText(items[position]);
            }
        }
        else {
//            去掉ID部分后显示
            contentView.setText(items[position].substring(0, items[position].lastIndexOf("\r\nID：")).replace("$#$", "\n"));
        }

        return view;
    }
}

/*
 * Drives four chemistry entry forms from one click handler: an equation with condition and
 * phenomenon, a substance color, a common name, and a substance name with physical and chemical
 * properties. Check buttons send one trimmed field to PubDialog.showCheckDialog, passing this
 * controller as the HistoricalCallback. onHistoryLoaded copies PubDialog's last result into the
 * inputs for a category. Confirm buttons run an ordered chain of rules and report the first rule
 * that fails through ToastUtil. When every rule passes, they build the request map and open a
 * confirmation dialog. Cancel buttons finish the hosting activity.
 */
package com.velririx.sxm.pubcollected.chemical;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.InstructionChemicalActivity;
import com.velririx.sxm.pubcollected.LayoutRes;
import com.velririx.sxm.pubcollected.PubCollectActivity;
import com.velririx.sxm.pubcollected.StringRes;
import com.velririx.sxm.pubcollected.StyleRes;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.gloab.PubDialog;
import com.velririx.sxm.pubcollected.util.TextUtil;

import java.util.HashMap;
import java.util.Map;

public class PubFormController implements View.OnClickListener, HistoricalCallback {

    /**
     * Must be a PubCollectActivity, because the cancel branches cast it to one before finishing.
     * The same context also serves dialogs, string lookups and starting
     * InstructionChemicalActivity.
     */
    private Context context;

    private EditText formulaInput;
    private EditText conditionInput;
    private EditText phenomenonInput;

    private EditText colorInput;

    private EditText trivialInput;

    private EditText materialInput;

    private EditText physicalPropertyInput;
    private EditText chemicalPropertyInput;

    /**
     * Looks up all eight inputs once from the given form view, and every handler below reads or
     * writes these references. findViewById returns null for an Id the view does not contain.
     */
    public PubFormController(Context ctx, View view) {
        context = ctx;
        // 方程式
        formulaInput = (EditText) view.findViewById(Id.edtPubFormula);
        // 条件
        conditionInput = (EditText) view.findViewById(Id.edtPubCondition);
        // 现象
        phenomenonInput = (EditText) view.findViewById(Id.edtPubPhenomenon);
        // 颜色
        colorInput = (EditText) view.findViewById(Id.edtPubColor);
        // 俗名
        trivialInput = (EditText) view.findViewById(Id.edtPubTrivial);
        // 名称
        materialInput = (EditText) view.findViewById(Id.edtPubMaterialName);
        // 物理性质
        physicalPropertyInput = (EditText) view.findViewById(Id.edtPubPhysicalProperty);
        // 化学性质
        chemicalPropertyInput = (EditText) view.findViewById(Id.edtPubChemicalProperty);
    }

    /**
     * Builds the confirmation dialog. The left button hands the map to CommitClickListener and the
     * right button only dismisses.
     */
    private void showCommitDialog(Context context, Map map, String className, String action) {

        Dialog dialog = new Dialog(context, StyleRes.dlgPubStyle);

        View view = View.inflate(context, LayoutRes.dlg_pub_alert, null);

        TextView title = (TextView) view.findViewById(Id.textPubDlgTitle);

        TextView main = (TextView) view.findViewById(Id.textPubDlgMain);

        Button btnLeft = (Button) view.findViewById(Id.btnPubDlgLeft);
        Button btnRight = (Button) view.findViewById(Id.btnPubDlgRight);
        btnLeft.setVisibility(View.VISIBLE);

        title.setText("特别提醒");
        main.setTextColor(Color.RED);
        btnLeft.setText("开始提交");
        btnRight.setText("我要修改");
        // Formula and material commits fill the shared message format with 50, and color and
        // trivial commits fill it with 20. Any other action leaves the message text as the layout
        // sets it.
        if (action.equals("formulaCommit.action")) {
            main.setText(String.format(context.getString(StringRes.commited_well_formed), 50));

        } else if (action.equals("colorCommit.action")) {
            main.setText(String.format(context.getString(StringRes.commited_well_formed), 20));

        } else if (action.equals("trivialCommit.action")) {
            main.setText(String.format(context.getString(StringRes.commited_well_formed), 20));

        } else if (action.equals("materialCommit.action")) {
            main.setText(String.format(context.getString(StringRes.commited_well_formed), 50));
        }

        // Each call creates fresh listeners bound to this dialog instance, so either button acts
        // on exactly the dialog it was made for.
        btnLeft.setOnClickListener(new CommitClickListener(this, action, context, map, dialog));

        btnRight.setOnClickListener(new DialogDismissListener(this, dialog));

        // The width is 98% of the screen width, truncated to int, so 1080 px gives 1058. The
        // height wraps the content.
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (PubConfig.getScreenWidth(context) * 0.98), ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.show();
    }

    // 方程式须由“=”、“→”或“⇌”分成非空的左右两部分
    private boolean checkFormula(String formula) {
        String[] fs = null;
        // Separators are tried in the order "=", "→", "⇌", and only the first one found is used.
        // For example, "A=B→C" splits on "=" into "A" and "B→C" and passes.
        if (formula.contains("=")) {
            fs = formula.split("\\=");
        } else if (formula.contains("→")) {
            fs = formula.split("\\→");
        } else if (formula.contains("⇌")) {
            fs = formula.split("\\⇌");
        }

        // String.split drops trailing empty parts, so "A=" yields one part and fails. "=B" yields
        // an empty left part, and "A=B=C" yields three parts. Text with none of the separators
        // leaves fs null.
        if (fs == null || fs.length != 2 || fs[0].length() < 1 || fs[1].length() < 1) {
            return false;
        }
        return true;
    }

    /**
     * For chemical and material, the last result holds up to three fields joined by "@`_`@". For
     * color and trivial, it is copied whole, with no empty check.
     */
    @Override
    public void onHistoryLoaded(String category) {
        String history = PubDialog.getInstance().getLastResult();
        if (category.equals("chemical")) {
            if (history == null || history.equals("")) {
                return;
            }
            // split discards trailing empty fields, so a result that ends in separators yields
            // fewer than three parts. The checks below decide how many parts may be read.
            String[] ss = history.split("@`_`@");
            // True when the last separator sits at the very end of the text, which means the third
            // field is empty.
            if (history.substring(history.lastIndexOf("@`_`@")).equals("@`_`@")) {
                // Steps back one separator length (5 characters). "A@`_`@@`_`@" gives sub2
                // "@`_`@@`_`@", so only the first field is set. "A@`_`@B@`_`@" (last separator at
                // 7) gives substring(2) "`_`@B@`_`@", so the first two fields are set.
                String sub2 = history.substring(history.lastIndexOf("@`_`@") - "@`_`@".length());
                if (sub2.equals("@`_`@@`_`@")) {
                    formulaInput.setText(ss[0]);
                    conditionInput.setText("");
                    phenomenonInput.setText("");
                } else {
                    formulaInput.setText(ss[0]);
                    conditionInput.setText(ss[1]);
                    phenomenonInput.setText("");
                }

            } else {
                // With no trailing separator, all three parts are read: "A@`_`@B@`_`@C" fills
                // formula A, condition B and phenomenon C.
                formulaInput.setText(ss[0]);
                conditionInput.setText(ss[1]);
                phenomenonInput.setText(ss[2]);
            }
        } else if (category.equals("color")) {
            colorInput.setText(history);

        } else if (category.equals("trivial")) {
            trivialInput.setText(history);

        } else if (category.equals("material")) {

            // Uses the same three-field layout as the chemical branch, mapped to name, physical
            // property and chemical property.
            if (history == null || history.equals("")) {
                return;
            }
            String[] ss = history.split("@`_`@");
            if (history.substring(history.lastIndexOf("@`_`@")).equals("@`_`@")) {
                String sub2 = history.substring(history.lastIndexOf("@`_`@") - "@`_`@".length());
                if (sub2.equals("@`_`@@`_`@")) {
                    materialInput.setText(ss[0]);
                    physicalPropertyInput.setText("");
                    chemicalPropertyInput.setText("");
                } else {
                    materialInput.setText(ss[0]);
                    physicalPropertyInput.setText(ss[1]);
                    chemicalPropertyInput.setText("");
                }

            } else {
                materialInput.setText(ss[0]);
                physicalPropertyInput.setText(ss[1]);
                chemicalPropertyInput.setText(ss[2]);
            }

        }
    }

    @Override
    public void onHistoryReset(String category) {

    }

    /**
     * Dispatches on the clicked view's Id. Each form has a check button, a confirm button and a
     * cancel button. There are also notice texts for each category, and textShow.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == Id.btnPubFormula) {
            Map map = new HashMap();
            // Text is trimmed before every rule, so surrounding spaces never count toward
            // emptiness or length limits.
            String formula = formulaInput.getText().toString().trim();
            // 验证格式
            if (formula.equals("")) {
                ToastUtil.showShort(("化学方程式不能为空"));
            } else if (formula.contains("（") || formula.contains("）")) {
                ToastUtil.showShort(("你输入的括号不正确，请将中文的括号“（）”改为英文的括号“()”"));
            } else if (formula.contains("＝")) {
                ToastUtil.showShort(("你输入的等号不正确，请将“＝”改为“=”"));
            } else if (formula.contains("＋") || formula.contains("﹢")) {
                ToastUtil.showShort(("你输入的加号不正确，请将“＋”或“﹢”改为“+”"));
            } else if (formula.contains("₁") || formula.contains("₂") || formula.contains("₃") || formula.contains("₄")) {
                ToastUtil.showShort(("请将₁₂₃₄改为1、2、3或4"));
            } else {
                map.put("pubFormula", formula);

                // The check request carries only pubFormula, without imei or AppName. Its category
                // "chemical" matches a branch in onHistoryLoaded.
                PubDialog.getInstance().showCheckDialog(context, "user/chemical", map, TextUtil.formatCheckText(formula), this, "chemical", "ChemicalOnClickListener", "formulaCheck.action");
            }

        } else if (view.getId() == Id.btnPubFormulaConfirm) {
            // Rules run in this order: emptiness, full-width brackets, equals sign, plus signs,
            // subscripts ₁ to ₄, equation shape, then length. The first failing rule reports and
            // stops the chain.
            String formula = formulaInput.getText().toString().trim();
            String condition = conditionInput.getText().toString().trim();
            String phenomenon = phenomenonInput.getText().toString().trim();

            if (formula.equals("")) {
                ToastUtil.showShort(("化学方程式不能为空"));
            } else if (formula.contains("（") || formula.contains("）")) {
                ToastUtil.showShort(("你输入的括号不正确，请将中文的括号“（）”改为英文的括号“()”"));
            } else if (formula.contains("＝")) {
                ToastUtil.showShort(("你输入的等号不正确，请将“＝”改为“=”"));
            } else if (formula.contains("＋") || formula.contains("﹢")) {
                ToastUtil.showShort(("你输入的加号不正确，请将“＋”或“﹢”改为“+”"));
            } else if (formula.contains("₁") || formula.contains("₂") || formula.contains("₃") || formula.contains("₄")) {
                ToastUtil.showShort(("请将₁₂₃₄改为1、2、3或4"));
            } else if (!checkFormula(formula)) {
                ToastUtil.showShort(("你输入的化学方程式不正确，请检查后在提交"));
            } else if (formula.length() >= 80) {
                ToastUtil.showShort(("方程式最多只能提交80个字符，请修改后在提交"));
            } else if (condition.equals("")) {
                ToastUtil.showShort(("条件不能为空"));
            } else if (condition.contains("△")) {
                ToastUtil.showShort(("请将条件中的“△”改为“加热”"));

            } else {
                // checkSeparator is read as a status. -1 is reported as a bad format and -2 as
                // wrong spacing. Any other value continues, and "&" is checked before "|".
                int andCheck = TextUtil.checkSeparator(condition, "&");
                if (andCheck == -1) {
                    ToastUtil.showShort(("条件格式不正确"));

                } else if (andCheck == -2) {
                    ToastUtil.showShort(("“&”两边只能有一个空格隔开"));

                } else {
                    int orCheck = TextUtil.checkSeparator(condition, "|");
                    if (orCheck == -1) {
                        ToastUtil.showShort(("条件格式不正确"));

                    } else if (orCheck == -2) {
                        ToastUtil.showShort(("“|”两边只能有一个空格隔开"));

                    } else if (condition.length() >= 50) {
                        ToastUtil.showShort(("条件最多只能提交50个字符，请修改后在提交"));

                    } else if (phenomenon.equals("")) {
                        ToastUtil.showShort(("现象不能为空"));

                    } else if (phenomenon.contains(",") || phenomenon.contains(":") || phenomenon.contains(".")) {
                        ToastUtil.showLong(("请将英文的逗号(,)、冒号(:)、句号(.)改为中文的逗号(，)、冒号(：)、句号(。)"));
                    } else if (phenomenon.length() >= 300) {
                        ToastUtil.showShort(("现象最多只能提交300个字符，请修改后在提交"));

                    } else {
                        // Commit maps add PubConfig.getDeviceId2 under "imei" and the package name
                        // under "AppName", next to the form fields.
                        Map map = new HashMap();
                        map.put("imei", PubConfig.getDeviceId2(context));
                        map.put("AppName", context.getPackageName());
                        map.put("pubFormula", formula);
                        map.put("pubCondition", condition);
                        // Only the phenomenon goes through formatCommitText. Formula and condition
                        // are sent trimmed.
                        map.put("pubPhenomenon", TextUtil.formatCommitText(phenomenon));

                        showCommitDialog(context, map, "ChemicalOnClickListener", "formulaCommit.action");

                    }
                }
            }

        } else if (view.getId() == Id.btnPubFormulaCancel) {
            // Throws ClassCastException if the controller was built with any other kind of
            // Context.
            PubCollectActivity activity = (PubCollectActivity) context;
            activity.finish();

        } else if (view.getId() == Id.textNoticeFormula) {

            PubDialog.getInstance().showNoticeDialog(context, "chemical");
        } else if (view.getId() == Id.textNoticeColor) {

            PubDialog.getInstance().showNoticeDialog(context, "color");
        } else if (view.getId() == Id.textNoticeTrivial) {

            PubDialog.getInstance().showNoticeDialog(context, "trivial");
        } else if (view.getId() == Id.textNoticeMaterial) {

            PubDialog.getInstance().showNoticeDialog(context, "material");

        } else if (view.getId() == Id.btnPubColor) {

            Map map = new HashMap();
            String color = colorInput.getText().toString().trim();
            if (color.equals("")) {
                ToastUtil.showShort(("物质颜色不能为空"));
            } else {
                map.put("pubColor", color);

                PubDialog.getInstance().showCheckDialog(context, "user/chemical", map, TextUtil.formatCheckText(color), this, "color", "ChemicalOnClickListener", "colorCheck.action");
            }

        } else if (view.getId() == Id.btnPubColorConfirm) {
            String color = colorInput.getText().toString().trim();

            // Color has no bracket or sign rules. It rejects only empty text, ASCII ",:." and
            // lengths of 120 or more.
            if (color.equals("")) {
                ToastUtil.showShort(("物质颜色不能为空"));
            } else if (color.contains(",") || color.contains(":") || color.contains(".")) {
                ToastUtil.showLong(("请将英文的逗号(,)、冒号(:)、句号(.)改为中文的逗号(，)、冒号(：)、句号(。)"));
            } else if (color.length() >= 120) {
                ToastUtil.showShort(("物质颜色最多只能提交120个字符，请修改后在提交"));

            } else {
                Map map = new HashMap();
                map.put("imei", PubConfig.getDeviceId2(context));
                map.put("AppName", context.getPackageName());
                map.put("pubColor", color);

                showCommitDialog(context, map, "ChemicalOnClickListener", "colorCommit.action");

            }

        } else if (view.getId() == Id.btnPubColorCancel) {
            PubCollectActivity activity = (PubCollectActivity) context;
            activity.finish();

        } else if (view.getId() == Id.btnPubTrivial) {

            Map map = new HashMap();
            String trivial = trivialInput.getText().toString().trim();
            if (trivial.equals("")) {
                ToastUtil.showShort(("物质俗名不能为空"));
            } else {
                map.put("pubTrivial", trivial);

                PubDialog.getInstance().showCheckDialog(context, "user/chemical", map, TextUtil.formatCheckText(trivial), this, "trivial", "ChemicalOnClickListener", "trivialCheck.action");
            }

        } else if (view.getId() == Id.btnPubTrivialConfirm) {
            String trivial = trivialInput.getText().toString().trim();

            if (trivial.equals("")) {
                ToastUtil.showShort(("物质俗称不能为空"));
            } else if (trivial.contains(",") || trivial.contains(":") || trivial.contains(".")) {
                ToastUtil.showLong(("请将英文的逗号(,)、冒号(:)、句号(.)改为中文的逗号(，)、冒号(：)、句号(。)"));
            } else if (trivial.length() >= 120) {
                ToastUtil.showShort(("物质俗称最多只能提交120个字符，请修改后在提交"));

            } else {
                Map map = new HashMap();
                map.put("imei", PubConfig.getDeviceId2(context));
                map.put("AppName", context.getPackageName());
                map.put("pubTrivial", trivial);

                showCommitDialog(context, map, "ChemicalOnClickListener", "trivialCommit.action");

            }

        } else if (view.getId() == Id.btnPubTrivialCancel) {
            PubCollectActivity activity = (PubCollectActivity) context;
            activity.finish();

        } else if (view.getId() == Id.btnPubMaterial) {

            Map map = new HashMap();
            String material = materialInput.getText().toString().trim();
            if (material.equals("")) {
                ToastUtil.showShort(("物质名称不能为空"));
            } else {
                map.put("pubMaterial", material);

                PubDialog.getInstance().showCheckDialog(context, "user/chemical", map, TextUtil.formatCheckText(material), this, "material", "ChemicalOnClickListener", "materialCheck.action");
            }

        } else if (view.getId() == Id.btnPubMaterialConfirm) {
            String material = materialInput.getText().toString().trim();
            String physical = physicalPropertyInput.getText().toString().trim();
            String chemical = chemicalPropertyInput.getText().toString().trim();

            // Only the name is required. Empty property texts pass every rule and are still sent.
            if (material.equals("")) {
                ToastUtil.showShort(("物质名称不能为空"));
            } else if (material.length() >= 50) {
                ToastUtil.showShort(("物质名称最多只能提交50个字符，请修改后在提交"));
            } else if (physical.contains("摄氏度") || physical.contains("°C")) {
                ToastUtil.showShort(("温度单位请用℃"));
            } else if (physical.contains("克每立方厘米") || physical.contains("克/立方厘米") || physical.contains("g/cm3") || physical.contains("g/cm^3")) {
                ToastUtil.showShort(("密度单位请用g/cm³或kg/m³"));
            } else if (physical.contains("克每摩") || physical.contains("g·mol\u22121") || physical.contains("g·mol-1") || physical.contains("g·mol^1")) {
                ToastUtil.showShort(("摩尔质量单位请用g/mol"));
            } else if (physical.contains("\n") || chemical.contains("\n")) {
                ToastUtil.showShort(("物理性质、化学性质的描述不能有换行"));
            } else if (physical.length() >= 500) {
                ToastUtil.showShort(("物理性质最多只能提交500个字符，请修改后在提交"));

            } else if (chemical.length() >= 500) {
                ToastUtil.showShort(("化学性质最多只能提交500个字符，请修改后在提交"));

            } else {
                Map map = new HashMap();
                map.put("imei", PubConfig.getDeviceId2(context));
                map.put("AppName", context.getPackageName());
                map.put("pubMaterial", material);
                // Both property texts go through formatCommitText, while the name is sent trimmed.
                map.put("pubPhysicalProperty", TextUtil.formatCommitText(physical));
                map.put("pubChemicalProperty", TextUtil.formatCommitText(chemical));

                showCommitDialog(context, map, "ChemicalOnClickListener", "materialCommit.action");

            }

        } else if (view.getId() == Id.btnPubMaterialCancel) {
            PubCollectActivity activity = (PubCollectActivity) context;
            activity.finish();

        } else if (view.getId() == Id.textShow) {
            // Opens the instructions screen and leaves this form untouched.
            context.startActivity(new Intent(context, InstructionChemicalActivity.class));
        }

    }
}

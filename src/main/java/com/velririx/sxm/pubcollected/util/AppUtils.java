/*
 * Static helpers for an Android app: dp and sp to pixel conversion, character-wise XOR transforms
 * of strings, clipboard copy, fitting a ListView to its items, and building styled text for a
 * TextView. The three highlight methods share one flow. Each wraps the text in a
 * SpannableStringBuilder, optionally lets applySubSuperScripts mark subscript and superscript
 * ranges with spans sized from a height value, then marks every case-insensitive keyword
 * occurrence with a cyan background and red foreground before setting the text. The device-info
 * pair reads and writes one fixed file name under a base directory from FileUtil.
 */
package com.velririx.sxm.pubcollected.util;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every member is static and the class holds no fields, so calls share no state.
 */
public class AppUtils {
	
	/**
	 * Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3dp at density
	 * 1.5 gives 4.5 + 0.5 = 5.0, so 5.
	 */
	public static int dpToPx(Context context, float dp) {
		return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
	 
	/**
	 * 字母大小写互换，其余字符与key异或
	 * @param text 待加密字符串
	 * @param key  异或运算的key
	 * @return  返回加密后字符串
	 */
	public static String xorText(String text,int key){
		// ASCII letters get bit 32 toggled, which swaps their case ('a' 97 ^ 32 = 65 'A'). Every
		// other char is XORed with key: '1' (49) with key 5 becomes 52 '4'. A null text throws on
		// toCharArray.
		StringBuffer sb=new StringBuffer();
		char[] cha=text.toCharArray();
		for(int i=0;i<cha.length;i++){
			// && binds tighter than ||, so this tests the upper-case and lower-case ranges as two
			// alternatives.
			if(cha[i]>='A'&&cha[i]<='Z'||cha[i]>='a'&&cha[i]<='z'){
				cha[i]^=32;
			}else{
				cha[i]^=key;
			}
			sb.append(cha[i]);
		}
		return sb.toString();
	}

	/**
	 * Applies the same per-character transform as xorText to each element in order. Empty strings
	 * are dropped, so the list can be shorter than arr. A null element is not skipped and throws
	 * on toCharArray.
	 */
	public static List xorTextsToList(String[] arr,int key){
		List list=new ArrayList();
		for(int j=0;j< arr.length;j++){
			if(!"".equals(arr[j])) {
				char[] cha = arr[j].toCharArray();
				String str="";
				for (int i = 0; i < cha.length; i++) {
					if ((cha[i] >= 'A' && cha[i] <= 'Z') || (cha[i] >= 'a' && cha[i] <= 'z')) {
						cha[i] ^= 32;
					} else {
						cha[i] ^= key;
					}
					// Concatenation builds a new String for each char.
					str += cha[i];
				}
				list.add(str);
			}
		}
		return list;
	}
	
	/**
	 * 复制到剪贴板
	 * @param context
	 * @param text 待复制文字
	 */
	@SuppressLint("NewApi")
	public static void copyToClipboard(Context context, String text) {
		// The check is strictly greater than HONEYCOMB (API 11), so API 11 itself takes the legacy
		// android.text.ClipboardManager branch.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("label", text);
			clipboard.setPrimaryClip(clip);
		} else {
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE); 
			clipboard.setText(text);
		}
	}
	
	/**
	 * 按所有列表项的高度之和重新设置ListView的高度
	 * @param listView
	 */
	public static void fitListViewHeight(ListView listView) {
		// Passing 0 means nothing is subtracted from the summed height.
		adjustListViewHeight(listView, 0);
	}

	/**
	 * Each row view is created fresh with a null convertView and measured with spec 0
	 * (UNSPECIFIED) in both directions, so its natural height is summed. A null adapter leaves the
	 * layout params untouched.
	 */
	private static void adjustListViewHeight(ListView listView, int drawableBottom) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter != null) {
			int totalHeight = 0;
			
			int count = listAdapter.getCount();
			for (int i = 0; i < count; i++) {
				View listItem = listAdapter.getView(i, null, listView);
				
				listItem.measure(0, 0);
				totalHeight += listItem.getMeasuredHeight();
			}
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			// Example: 3 rows of 40px with a 2px divider give 120 + 2*2 = 124. With an empty
			// adapter, count - 1 is -1, so the height becomes the negated divider height minus
			// drawableBottom.
			params.height = totalHeight + (listView.getDividerHeight() * (count - 1)) - drawableBottom;
			listView.setLayoutParams(params);
		}
	}
	
	
	//处理上下标并高亮关键词，指定范围加粗
	public static void highlightKeywordsInRange(TextView tv, String text, int studentnameStartInx, int studentnameEndInx, int topTitleTvHeight, List keywords) {

		// Null or empty text clears the view. Otherwise keyword spans are laid over the
		// sub/superscript spans.
		if (text != null && !text.equals("")) {
			String mContent = text;
			SpannableStringBuilder style = new SpannableStringBuilder(mContent);

			applySubSuperScripts(mContent,topTitleTvHeight,style);

			if (keywords != null) {
				for (int i = 0; i < keywords.size(); i++) {
					// Keyword and content are both lowercased with Locale.CHINA, so matching
					// ignores case. The indices found in the lowercased copy are applied to the
					// original text, so the two must line up character for character. A null or
					// non-String element throws.
					String pattern = ((String) keywords.get(i)).toLowerCase(Locale.CHINA);
					String regularEx = mContent.toLowerCase(Locale.CHINA);
					int start = 0;
					int index = -1;
					// The empty-keyword test guards the loop: indexOf("") always matches, and
					// start would never advance.
					while (!pattern.equals("") && (index = regularEx.indexOf(pattern,start)) != -1) {
						// The search resumes after the match, so matches never overlap: keyword
						// "aa" in "aaa" marks only 0 to 2.
						start = index + pattern.length();
						style.setSpan(new BackgroundColorSpan(Color.CYAN), index, start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
						style.setSpan(new ForegroundColorSpan(Color.RED), index, start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
					}
				}
			}
			// The bold range must satisfy 0 <= start <= end <= text length, or setSpan throws
			// IndexOutOfBoundsException.
			style.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), studentnameStartInx, studentnameEndInx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			tv.setText(style);
		} else {
			tv.setText("");
		}
	}

	//高亮关键词
	public static void highlightKeywords(TextView tv, String text, int topTitleTvHeight, List keywords) {
		// Same keyword pass as highlightKeywordsInRange, but with no sub/superscript or bold
		// spans.
		if (text != null && !text.equals("")) {
			SpannableStringBuilder style = new SpannableStringBuilder(text);
			if (keywords != null) {
				for (int i = 0; i < keywords.size(); i++) {
					String pattern = ((String) keywords.get(i)).toLowerCase(Locale.CHINA);
					String regularEx = text.toLowerCase(Locale.CHINA);
					int start = 0;
					int index = -1;
					while (!pattern.equals("") && (index = regularEx.indexOf(pattern, start)) != -1) {
						start = index + pattern.length();
						style.setSpan(new BackgroundColorSpan(Color.CYAN), index, start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
						style.setSpan(new ForegroundColorSpan(Color.RED), index, start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
					}
				}
			}
			tv.setText(style);
		} else {
			tv.setText("");
		}
	}


	//按字号的一半处理上下标，并高亮关键词
	public static void highlightKeywordsScaled(TextView tv, String text, List keywords) {

		if (text != null && !text.equals("")) {
			// Half the text size in pixels, truncated: a size of 31px gives 15.
			int topTitleTvHeight=(int) (tv.getTextSize()/2);
			String content = text;
			SpannableStringBuilder style = new SpannableStringBuilder(content);

			applySubSuperScripts(content,topTitleTvHeight,style);

			if (keywords != null) {
				for (int i = 0; i < keywords.size(); i++) {
					String pattern = ((String) keywords.get(i)).toLowerCase(Locale.CHINA);
					String regularEx = content.toLowerCase(Locale.CHINA);
					int start = 0;
					int index = -1;
					while (!pattern.equals("") && (index = regularEx.indexOf(pattern, start)) != -1) {
						start = index + pattern.length();
						style.setSpan(new BackgroundColorSpan(Color.CYAN), index, start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
						style.setSpan(new ForegroundColorSpan(Color.RED), index, start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
					}
				}
			}
			tv.setText(style);
		} else {
			tv.setText("");
		}
	}



	//识别化学式中的下标与上标（电荷）位置，并设置对应的Span
	private static void applySubSuperScripts(String cc,int topTitleTvHeight,SpannableStringBuilder builder) {

		// [j, subEnd) is the pending subscript range and [a, c) the pending superscript range.
		// They persist across iterations of k and are applied and collapsed at the bottom of each
		// pass.
		char[] cha=cc.toCharArray();
		int j=0;
		int subEnd=0;
		int a=0;
		int c=0;

		for(int k=0;k<cha.length;k++) {
			// A one-character text gets no spans.
			if (cha.length != 1) {
				// A candidate is an ASCII letter, ')' or ']' that is not the last char. Several
				// neighbour patterns are excluded, such as a ')' closing "(" or "." followed by
				// one or two digits, as in "(1)" or ".12)", and a ')' after a char
				// TextUtil.isSpecialChar accepts.
				if (((cha[k]>='A'&&cha[k]<='Z')||(cha[k]>='a'&&cha[k]<='z')||cha[k] == ')'||cha[k] == ']')
						&&k<cha.length-1
						&&(k-1<0||!(""+cha[k-1]+cha[k]).equalsIgnoreCase(""))
						&&!(""+cha[k]).equalsIgnoreCase("")
						&&!(k-1>=0&&TextUtil.isSpecialChar(""+cha[k-1])&&cha[k]==')')
						&&!(k-2>=0&&(""+cha[k-2]+cha[k-1]+cha[k]).equals("04)"))
						&&!(k-2>=0&&(""+cha[k-2]+cha[k-1]+cha[k]).equals(""))
						&&!(k-2>=0&&(""+cha[k-2]).equals(".")&&TextUtil.isNumeric(""+cha[k-1])&&(""+cha[k]).equals(")"))
						&&!(k-3>=0&&(""+cha[k-3]).equals(".")&&TextUtil.isNumeric(""+cha[k-2])&&TextUtil.isNumeric(""+cha[k-1])&&(""+cha[k]).equals(")"))
						&&!(k-2>=0&&(""+cha[k-2]).equals("(")&&TextUtil.isNumeric(""+cha[k-1])&&(""+cha[k]).equals(")"))
						&&!(k-3>=0&&(""+cha[k-3]).equals("(")&&TextUtil.isNumeric(""+cha[k-2])&&TextUtil.isNumeric(""+cha[k-1])&&(""+cha[k]).equals(")"))
						&&!(k+2<cha.length&&(""+cha[k]+cha[k+1]+cha[k+2]).equalsIgnoreCase(""))
						&&!(k+2<cha.length&&(""+cha[k]+cha[k+1]+cha[k+2]).equalsIgnoreCase(""))) {
					// A digit right after the candidate starts a subscript run at k+1.
					if ((cha[k+1]>='0'&&cha[k+1]<='9')
							||(k+2<=cha.length-1&&(""+cha[k+1]).equals("")&&(""+cha[k+2]).equals("")&&(""+cha[k]).equals(""))
							||(k-1>=0&&(""+cha[k+1]).equals("+")&&TextUtil.isNumeric(""+cha[k-1])&&(""+cha[k]).equals(""))) {
						//下标从字母后一位开始，向后扫描
						j=k+1;
						// e counts chars past j. Trailing digits extend the run; the loop stops at
						// the first char that does not.
						int e=1;
						// For "SO4", k=1 gives j=2, e=1, and j+e=3 exceeds the last index 2. The
						// loop is skipped and subEnd=3, so "4" becomes a subscript.
						while(j+e<=cha.length-1){
							if(cha[j+e]>='0'&&cha[j+e]<='9'
									||((""+cha[k]).equals("")&&(""+cha[j+e]).equals(""))
									||((""+cha[k]).equals("")&&(""+cha[j+e-1]).equals("")&&(""+cha[j+e]).equals("+"))
									||((""+cha[k]).equals("")&&(""+cha[j+e-2]).equals("")&&(""+cha[j+e-1]).equals("+")&&TextUtil.isNumeric(""+cha[j+e]))){
								e++;
								continue;
							}
							// The run reached the last char. For "H2O", cha[2]='O' is neither
							// sign, so only "2" is subscripted.
							if(cha.length-1==j+e) {//到最后了
								if(cha[j+e]=='+'||cha[j+e]=='-'){
									int preSecond=j+e-1;
									int preThird=j+e-2;
									// A trailing sign after a digit that follows 'O' or 'H' raises
									// just the sign: "O2-" gives subscript "2" and superscript
									// "-". Otherwise e-- moves the digit into the superscript.
									if(!(cha[preSecond]>='0'&&cha[preSecond]<='9'&&(cha[preThird]=='O'||cha[preThird]=='H'))) {
										// Guards the 8-char substring below from a negative start
										// index.
										if(preSecond<7){
											// For "SO42-": j=2, e=2, cha[4]='-', and '2' follows
											// '4'. e becomes 1, so "4" stays subscript and "2-" (3
											// to 5) becomes superscript.
											e--;
											a=j+e;
											c=a+2;
											break;
										}
										if(!cc.substring(preSecond-7, preSecond+1).equals("")){
											e--;
											a=j+e;
											c=a+2;
											break;
										}
									}
									a=j+e;
									c=a+1;
								}
							} else if(cha[j+e]=='-'){
								int preSecond=j+e-1;
								int preThird=j+e-2;
								int nextAfter=j+e+1;
								if(cha[preSecond]>='0'&&cha[preSecond]<='9'&&(cha[preThird]=='O'||cha[preThird]=='o')){
									a=j+e;
									c=a+1;
								}else if(!(((cha[preThird]=='H'||cha[preThird]=='h')&&(cha[nextAfter]=='C'||cha[nextAfter]=='c'||cha[nextAfter]=='O'||cha[nextAfter]=='o'))
										||((cha[preSecond]=='H'||cha[preSecond]=='h')&&(cha[preThird]=='O'||cha[preThird]=='o')&&(cha[nextAfter]=='C'||cha[nextAfter]=='c'))
										||(""+cha[nextAfter]).equals(""))){
									e--;
									a=j+e;
									c=a+2;
								}
							} else if (cha[j+e] == '+') {
								// A '+' followed by another '+', '=', '＝', '→' or '⇌' takes the
								// else branch, which treats it like a trailing charge.
								if(cha[j+e+1]!='+'&&cha[j+e+1]!='='&&cha[j+e+1]!='＝'&&cha[j+e+1]!='→'&&cha[j+e+1]!='⇌'){
									if(!cc.contains("=")&&!cc.contains("")&&!cc.contains("")&&!cc.contains("")){
										int preSecond=j+e-1;
										if (cha[preSecond] >= '0' && cha[preSecond] <= '9' && cha[j+e-2] == 'H') {
											if((preSecond<1||(!(""+cha[preSecond-1]+cha[preSecond]).equalsIgnoreCase("")&&!(""+cha[k-1]+cha[k]).equalsIgnoreCase("")))
													&&(preSecond<2||(!(""+cha[preSecond-2]+cha[preSecond-1]+cha[preSecond]).equalsIgnoreCase("")&&!(""+cha[preSecond-2]+cha[preSecond-1]+cha[preSecond]).equalsIgnoreCase("")&&!(""+cha[preSecond-2]+cha[preSecond-1]+cha[preSecond]).equalsIgnoreCase("")&&!(""+cha[preSecond-2]+cha[preSecond-1]).equalsIgnoreCase("")&&!(""+cha[preSecond-2]+cha[preSecond-1]).equalsIgnoreCase("")&&!(""+cha[preSecond-2]+cha[preSecond-1]+cha[preSecond]).equalsIgnoreCase("")))
													&&(preSecond<3||!(""+cha[preSecond-3]+cha[preSecond-2]+cha[preSecond-1]).equalsIgnoreCase(""))){
												if(preSecond>=4&&(""+cha[preSecond-4]+cha[preSecond-3]+cha[preSecond-2]+cha[preSecond-1]).equalsIgnoreCase("")){
													break;
												}
												a = j + e;
												c = a + 1;
											}
										} else if (cha[preSecond] >= '0' && cha[preSecond] <= '9' && (""+cha[k-1]+cha[k]).equals("")){
											a = j + e-1;
											c = a + 2;
											// Setting e to 0 makes subEnd equal j, so no subscript
											// is applied and the digit goes only into the
											// superscript.
											e=0;
										}else if((preSecond<1||(!(""+cha[preSecond-1]+cha[preSecond]).equalsIgnoreCase("")&&!(""+cha[k-1]+cha[k]).equalsIgnoreCase("")))
												&&(preSecond<2||(!(""+cha[preSecond-2]+cha[preSecond-1]+cha[preSecond]).equalsIgnoreCase("")&&!(""+cha[preSecond-2]+cha[preSecond-1]+cha[preSecond]).equalsIgnoreCase("")&&!(""+cha[preSecond-2]+cha[preSecond-1]+cha[preSecond]).equalsIgnoreCase("")&&!(""+cha[preSecond-2]+cha[preSecond-1]).equalsIgnoreCase("")&&!(""+cha[preSecond-2]+cha[preSecond-1]).equalsIgnoreCase("")&&!(""+cha[preSecond-2]+cha[preSecond-1]+cha[preSecond]).equalsIgnoreCase("")))
												&&(preSecond<3||!(""+cha[preSecond-3]+cha[preSecond-2]+cha[preSecond-1]).equalsIgnoreCase(""))){
											if(preSecond>=4&&(""+cha[preSecond-4]+cha[preSecond-3]+cha[preSecond-2]+cha[preSecond-1]).equalsIgnoreCase("")){
												break;
											}
											// Pulls the digit before '+' into the superscript
											// together with the sign.
											e--;
											a = j + e;
											c = a + 2;
										}
									}else if((cc.contains("=")||cc.contains("")||cc.contains(""))&&cha[j+e+1]>='z'){
										int preSecond=j+e-1;
										int preThird=j+e-2;
										if (cha[preSecond] >= '0' && cha[preSecond] <= '9' && (cha[preThird] == 'H' || cha[preThird] == 'h')) {
											a = j + e;
											c = a + 1;
										}else {
											e--;
											a=j+e;
											c=a+2;
										}
									}
								}else{
									int preSecond=j+e-1;
									int preThird=j+e-2;
									if (!(cha[preSecond] >= '0' && cha[preSecond] <= '9' && (cha[preThird] == 'H' || cha[preThird] == 'h'))) {
										if(preSecond<7){
											e--;
											a=j+e;
											c=a+2;
											break;
										}
										if(!cc.substring(preSecond-7, preSecond+1).equals("")){
											e--;
											a=j+e;
											c=a+2;
											break;
										}
									}
									a = j + e;
									c = a + 1;
								}
							}
							// The scan stops at the first char that does not extend the run, so
							// each candidate yields at most one subscript run.
							break;
						}
						// When e was decremented, the last digit was already handed to [a, c) and
						// is excluded here.
						subEnd=j+e;
					}else if(cha[k + 1]=='-'){
						if(k+1==cha.length-1){
							a=k+1;
							c=a+1;
						}else if (cha.length-1 >= k + 2 && ((""+cha[k]).equals("") && (""+cha[k + 2]).equals("")||!(""+cha[k]).equals("")&&(""+cha[k + 2]).equals("")||(""+cha[k]).equals("")||(""+cha[k]).equals(")")||(""+cha[k]).equals("")&&(""+cha[k + 2]).equals("(")||(""+cha[k]).equals("")||(""+cha[k+2]).equals(""))) {
							if((""+cha[k]).equals("")&&(""+cha[k + 2]).equals("+")){
								a=k+1;
								c=a+1;
							}
						}else {
							a=k+1;
							c=a+1;
						}
					}else if(cha[k + 1]=='+'){
						if(k+1==cc.length()-1) {
							a=k+1;
							c=a+1;
						}else if(cha[k+1+1]!='+'&&cha[k+1+1]!='='&&cha[k+1+1]!='＝'&&cha[k+1+1]!='→'&&cha[k+1+1]!='⇌'){
							if(!cc.contains("=")&&!cc.contains("")&&!cc.contains("")&&!cc.contains("")){
								if((k<0||(!(""+cha[k]).equalsIgnoreCase("")&&!(""+cha[k]).equalsIgnoreCase("")))
										&&(k<1||(!(""+cha[k-1]+cha[k]).equalsIgnoreCase("")&&!(""+cha[k-1]+cha[k]).equalsIgnoreCase("")
										&&!(""+cha[k-1]+cha[k]).equalsIgnoreCase("")&&!(""+cha[k-1]+cha[k]).equalsIgnoreCase("")
										&&!(""+cha[k-1]+cha[k]).equalsIgnoreCase("")&&!(""+cha[k-1]+cha[k]).equalsIgnoreCase("")
										&&!(""+cha[k-1]+cha[k]).equalsIgnoreCase("")&&!(""+cha[k-1]+cha[k]).equalsIgnoreCase("")))
										&&(k<2||(!(""+cha[k-2]+cha[k-1]+cha[k]).equalsIgnoreCase("")&&!(""+cha[k-2]+cha[k-1]+cha[k]).equalsIgnoreCase("")))
										&&(k<3||!(""+cha[k-3]+cha[k-2]+cha[k-1]+cha[k]).equalsIgnoreCase(""))
										&&(k<4||!(""+cha[k-4]+cha[k-3]+cha[k-2]+cha[k-1]+cha[k]).equalsIgnoreCase(""))){
									a=k+1;
									c=a+1;
								}
							}else if((cc.contains("=")||cc.contains("")||cc.contains(""))
									&&cha[k+1+1]>='z'
									&&(k+1+2>=cha.length||!(""+cha[k+1]+cha[k+1+1]+cha[k+1+2]).equals(""))){
								a=k+1;
								c=a+1;
							}
						}else {
							a=k+1;
							c=a+1;
						}
					}
				}
				// Subscript spans use EXCLUSIVE_INCLUSIVE. Resetting subEnd to j stops the next
				// pass of k from reapplying the same range.
				if(subEnd>j){
					builder.setSpan(new MySuberscriptSpan(topTitleTvHeight,false), j, subEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
					subEnd=j;
				}
				// Collapsing c to a likewise makes each superscript range apply once.
				if(c>a){
					builder.setSpan(new MySuperscriptSpan(topTitleTvHeight,false), a, c, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					c=a;
				}
			}
		}
	}

	/*
	sp转px
	 */
	public static int spToPx(Context context, float sp) {
		// scaledDensity includes the user's font scale. 14sp at 1.75 gives 24.5 + 0.5 = 25.0, so
		// 25.
		return (int)(sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
	}
	
	/**
	 * Once the file holds a non-empty value, the deviceInfo argument is ignored and the stored
	 * value is returned. The given value is written only when the read yields null or empty, and
	 * the result is then read back from the file.
	 */
	public static String loadDeviceInfo(Context context,String deviceInfo){
		//文件路径
		String filePath=FileUtil.getBaseDir(context,AppUtils.xorChars("", 90)); 
		//文件名
		String fileName="deviceinfo.info";
		String devicegetinfo=FileUtil.readFile(filePath, fileName);
		if(devicegetinfo==null || "".equals(devicegetinfo)){
			//首次读取不到，写入
			FileUtil.writeFile(deviceInfo, filePath, fileName);
			devicegetinfo=FileUtil.readFile(filePath, fileName);
		}
		return devicegetinfo;
	}


	/**
	 * char加密
	 * @param text 待加密字符串
	 * @param key  异或运算的key
	 * @return  返回加密后字符串
	 */
	public static String xorChars(String text,int key){
		// Unlike xorText, letters are XORed with key too, so calling again with the same key
		// restores the input, since x ^ k ^ k = x. Example: 'A' (65) with key 90 gives 27.
		StringBuffer sb=new StringBuffer();
		char[] cha=text.toCharArray();
		for(int i=0;i<cha.length;i++){
			cha[i]^=key;
			sb.append(cha[i]);
		}
		return sb.toString();
	}


	/**
	 * Writes unconditionally to the same directory and file name that loadDeviceInfo reads.
	 */
	public static void saveDeviceInfo(Context context, String deviceInfo){
		//文件路径
		String filePath=FileUtil.getBaseDir(context,AppUtils.xorChars("", 90));
		//文件名
		String fileName="deviceinfo.info";
		FileUtil.writeFile(deviceInfo, filePath, fileName);
	}
}

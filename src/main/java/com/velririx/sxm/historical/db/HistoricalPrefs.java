/*
 * Reads and writes the "historical" shared preferences in private mode. These hold the selected
 * question table and question-answer table, a display title for the selected table, and font size
 * and colors. saveTableSettings stores the two table names and derives the title from the first.
 * The two getters return untyped maps keyed by the preference names and fill in defaults for
 * anything never saved.
 */
package com.velririx.sxm.historical.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.velririx.sxm.historical.R;

import java.util.HashMap;
import java.util.Map;

public class HistoricalPrefs {
	private Context context;

	public HistoricalPrefs(Context context) {
		this.context = context;
	}

	/**
	 * The defaults are the first junior table pair and its matching title, so a fresh install
	 * reads as if junior_1 and junior_qa_1 had been saved.
	 */
	public Map getStringSettings() {
		SharedPreferences preferences = context.getSharedPreferences(
				"historical", 0);
		
		Map map = new HashMap();
		map.put("strTbName", preferences.getString("strTbName", "junior_1"));
		map.put("strQATbName", preferences.getString("strQATbName", "junior_qa_1"));
		map.put("strTitle", preferences.getString("strTitle", "初中七年级上册"));
		return map;
	}
	
	public void saveTableSettings(String tbName, String qatbName) {
		SharedPreferences preferences = context.getSharedPreferences(
				"historical", 0);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("strTbName", tbName);
		editor.putString("strQATbName", qatbName);	
		
		// A null or empty name, or a name outside this list, leaves the stored title unchanged;
		// for example, saving "senior_4" stores its matching title, while an unknown name keeps
		// whatever title was saved before.
		if(tbName != null && !"".equals(tbName)){
			if(tbName.equals("junior")){
				editor.putString("strTitle", "初中全册");
			} else if(tbName.equals("junior_1")){
				editor.putString("strTitle", "初中七年级上册");
			} else if(tbName.equals("junior_2")){
				editor.putString("strTitle", "初中七年级下册");
			}else if(tbName.equals("junior_3")){
				editor.putString("strTitle", "初中八年级上册");
			}else if(tbName.equals("junior_4")){
				editor.putString("strTitle", "初中八年级下册");
			}else if(tbName.equals("junior_5")){
				editor.putString("strTitle", "初中九年级上册");
			}else if(tbName.equals("junior_6")){
				editor.putString("strTitle", "初中九年级下册");
			} else if(tbName.equals("senior")){
				editor.putString("strTitle", "高中全册");
			}else if(tbName.equals("senior_1")){
				editor.putString("strTitle", "高一上学期-必修一");
			}else if(tbName.equals("senior_2")){
				editor.putString("strTitle", "高一下学期-必修二");
			}else if(tbName.equals("senior_3")){
				editor.putString("strTitle", "高二上学期-必修三");
			}else if(tbName.equals("senior_4")){
				editor.putString("strTitle", "历史上重大改革回眸-选修一");
			}else if(tbName.equals("senior_5")){
				editor.putString("strTitle", "近代社会的民主思想与实践-选修二");
			}else if(tbName.equals("senior_6")){
				editor.putString("strTitle", "二十世纪的战争与和平-选修三");
			}else if(tbName.equals("senior_7")){
				editor.putString("strTitle", "中外历史评说-选修四");
			}else if(tbName.equals("senior_8")){
				editor.putString("strTitle", "探索历史的奥秘-选修五");
			}else if(tbName.equals("senior_9")){
				editor.putString("strTitle", "世界文化遗产荟萃-选修六");
			} else if(tbName.equals("historicalFavor")){
				editor.putString("strTitle", "我的收藏");
			} 
		
		}
		
		// commit writes synchronously and applies the table names and title together as one edit.
		editor.commit();
	}
	
	public Map getIntSettings() {
		SharedPreferences preferences = context.getSharedPreferences(
				"historical", 0);
		Map map = new HashMap();
		map.put("intFontSize", preferences.getInt("intFontSize", 16)); 
		// The color defaults are read from app color resources on every call, then used only when
		// no value was saved.
		map.put("intFontColor", preferences.getInt("intFontColor", context.getResources().getColor( R.color.historical_font_default_color)));
		map.put("intBgColor", preferences.getInt("intBgColor", context.getResources().getColor(R.color.historical_page_default_color)));
		return map;
	}
	
}

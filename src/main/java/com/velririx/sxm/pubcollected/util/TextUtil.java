package com.velririx.sxm.pubcollected.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 字符串和时间的处理
 */
public class TextUtil {
	private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	/** 非空且全部是数字 */
	public static boolean isNumeric(String text) {
		return text != null && text.matches("[0-9]+");
	}

	/** 非空且全部是标点或符号 */
	public static boolean isSpecialChar(String text) {
		return text != null && text.matches("[\\p{P}\\p{S}]+");
	}

	/** 非空且全部是汉字 */
	public static boolean isChinese(String text) {
		return text != null && text.matches("[\\u4e00-\\u9fa5]+");
	}

	/** 提交前把换行改为 $#$，读取时再换回来 */
	public static String encode(String text) {
		return text.replace("\r\n", "$#$").replace("\n", "$#$");
	}

	public static String formatCommitText(String text) {
		return encode(text);
	}

	public static String normalize(String text) {
		return encode(text);
	}

	/** 查重时用来高亮的关键词：按空白、标点和方程式的符号拆开 */
	public static List getCheckList(String text) {
		List keywords = new ArrayList();
		for (String word : text.split("[\\s,，。、；;：:=+→⇌|&$#]+")) {
			if (!word.equals("")) {
				keywords.add(word);
			}
		}
		return keywords;
	}

	public static List formatCheckText(String text) {
		return getCheckList(text);
	}

	/**
	 * 检查条件中的分隔符：-1 格式不正确（分隔符在两端或一边为空），-2 分隔符两边不是正好一个空格，否则返回第一个分隔符的位置（没有分隔符时为
	 * 0）
	 */
	public static int indexOfSpaced(String text, String separator) {
		int first = text.indexOf(separator);
		for (int i = first; i >= 0; i = text.indexOf(separator, i + separator.length())) {
			int end = i + separator.length();
			if (text.substring(0, i).trim().equals("") || text.substring(end).trim().equals("")) {
				return -1;
			}
			if (text.charAt(i - 1) != ' ' || text.charAt(end) != ' ' || (i >= 2 && text.charAt(i - 2) == ' ')
					|| (end + 1 < text.length() && text.charAt(end + 1) == ' ')) {
				return -2;
			}
		}
		return first < 0 ? 0 : first;
	}

	public static int checkSeparator(String text, String separator) {
		return indexOfSpaced(text, separator);
	}

	/** 当前时间，yyyy-MM-dd HH:mm:ss */
	public static String currentTime() {
		return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).format(new Date());
	}

	public static String getCurrentTime() {
		return currentTime();
	}

	public static String getNowTime() {
		return currentTime();
	}

	/** yyyy-MM-dd HH:mm:ss 转为毫秒，格式不对时为0 */
	public static long parseTime(String time) {
		try {
			return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).parse(time).getTime();
		} catch (ParseException e) {
			return 0;
		}
	}

	public static long parseDate(String date) {
		return parseTime(date);
	}

	/** 毫秒（文本）转为 yyyy-MM-dd HH:mm:ss */
	public static String formatTime(String millis) {
		return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).format(new Date(Long.parseLong(millis)));
	}

	public static String[] convert(List list) {
		return (String[]) list.toArray(new String[list.size()]);
	}
}

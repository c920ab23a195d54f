/*
 * Static accessors over a lazily created HistoricalPrefs. Each getter reads one key from its
 * string settings map and casts the value to String. saveValue writes both table names through the
 * same instance. historyDir is built once from PubConstants.ROOT_DIR.
 */
package com.velririx.sxm.historical.global;

import android.content.Context;

import com.velririx.sxm.historical.db.HistoricalPrefs;
import com.velririx.sxm.pubcollected.gloab.PubConstants;

public class ConfigAccessor {
  public static String     historyDir = PubConstants.ROOT_DIR + "/history";
  /**
   * Whichever method runs first creates this instance from its Context. Later calls reuse it and
   * ignore their own Context argument.
   */
  private static HistoricalPrefs helper;

  public static String getTableName(Context context) {
    if(helper == null) {
      helper = new HistoricalPrefs(context);
    }
    return (String) helper.getStringSettings().get("strTbName");
  }

  public static void saveValue(Context context, String tableName, String qaTableName) {
    if(helper == null) {
      helper = new HistoricalPrefs(context);
    }
    helper.saveTableSettings(tableName, qaTableName);
  }

  public static String getQaTableName(Context context) {
    if(helper == null) {
      helper = new HistoricalPrefs(context);
    }
    return (String) helper.getStringSettings().get("strQATbName");
  }

  public static String getTitle(Context context) {
    if(helper == null) {
      helper = new HistoricalPrefs(context);
    }
    return (String) helper.getStringSettings().get("strTitle");
  }
}

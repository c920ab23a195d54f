package com.velririx.sxm.historical.update;

import android.app.Activity;

public class UpdateChecker {
  public UpdateChecker(Activity activity, boolean flag)
  {
     // The flag both marks a manual check and decides whether the progress dialog shows.
     TaskDialog taskdialog = new TaskDialog(activity, new VersionFetcher(this,activity), new VersionResultHandler(this,activity,flag),flag, true);
  }
}

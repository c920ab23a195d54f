package com.velririx.sxm.historical.update;

import android.app.Activity;

public class UpdateChecker {
  public UpdateChecker(Activity activity, boolean manual)
  {
     // manual both marks a manual check and decides whether the progress dialog shows.
     new TaskDialog(activity, new VersionFetcher(this,activity), new VersionResultHandler(this,activity,manual),manual, true);
  }
}

/*
 * Holds a ReportRepository and a SpeedSettings that Dagger sets through public @Inject fields.
 */
package com.ixlevio.reports.obd_fuel.viewmodel;

public class LanriVoReportViewModel {
  @javax.inject.Inject
  public app.reports3.ReportRepository httpReportRequest;

  @javax.inject.Inject
  public app.speed.SpeedSettings reportUtil;

}

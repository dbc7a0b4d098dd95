/*
 * Field-injection helpers, each writing one dependency (a ReportRepository, a VehicleMarkerHelper
 * or SpeedSettings) directly into a HourlyReportController field. The three calls touch separate
 * fields, so they can run in any order.
 */
package app.injection.members;

import app.common.VehicleMarkerHelper;
import app.reports3.ReportRepository;
import app.speed.SpeedSettings;


public final class ExpirableDataInjector {
    public static void injectHttpReportRequest(HourlyReportController controller,
                                               ReportRepository httpReportRequest) {
        controller.httpReportRequest = httpReportRequest;
    }

    public static void injectMapUtils(HourlyReportController controller, VehicleMarkerHelper mapUtils) {
        controller.mapUtils = mapUtils;
    }

    public static void injectSpeedSettings(HourlyReportController controller, SpeedSettings speedSettings) {
        controller.speedSettings = speedSettings;
    }
}

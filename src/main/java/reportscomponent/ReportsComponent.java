/*
 * Lists one inject overload for each report-screen type whose @Inject fields this component fills
 * in the instance passed to it. Java picks an overload by the argument's declared type, so each
 * class needs its own method. Passing a subclass through a supertype's overload resolves to that
 * supertype's method.
 */
package reportscomponent;

/**
 * Child of MainComponent for the report screens.
 */
public interface ReportsComponent {
  void inject(com.ixlevio.reports.controller.ReportFragmentController controller);

  void inject(com.ixlevio.reports.inputcard.InputPagerFragmentController controller);

  void inject(com.ixlevio.reports.movementcard.MovementFragmentController controller);

  void inject(com.ixlevio.reports.obd_fuel.viewmodel.LanriVoReportViewModel model);

  void inject(inputcard.InputCardAdapter instance);

  void inject(app.movement.report.MovementCardAdapter instance);

  /**
   * ReportDetailAdapter is abstract, so callers pass an instance of a subclass, typed as this
   * class for the overload.
   */
  void inject(reportdetail.ReportDetailAdapter instance);

  void inject(reportdetail.ReportDetailViewModel instance);

  void inject(reportform.ReportFormViewModel instance);

  void inject(reportgraphs.ReportGraphView instance);

  void inject(report.list.ReportListAdapter instance);

  void inject(reportmap.ReportMapAdapter instance);

  void inject(reportmap.ReportMapViewModel instance);

  void inject(reportpreview.ReportPreviewAdapter instance);

  void inject(reportpreview.ReportPreviewViewModel instance);

  void inject(reportsummary.ReportSummaryViewModel instance);

  // Methods the callers reach this component by.
  void inject(app.brarotia.BraroTiaPresenter instance);

  void inject(app.branoza.BranoZaPresenter instance);
}

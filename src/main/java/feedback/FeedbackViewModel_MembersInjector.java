package feedback;

public final class FeedbackViewModel_MembersInjector {
  private FeedbackViewModel_MembersInjector() {
  }

  public static void injectFeedbackRepository(feedback.FeedbackViewModel instance, feedback.FeedbackRepository value) {
    instance.feedbackRepository = value;
  }
}

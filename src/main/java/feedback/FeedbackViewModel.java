package feedback;

public class FeedbackViewModel {
  @javax.inject.Inject
  public feedback.FeedbackRepository feedbackRepository;

}

package help;

public class HelpViewModel {
  @javax.inject.Inject
  public help.HelpRepository helpRepository;

}

package vehicleicon;

public class VehiclePassbookViewModel {
  @javax.inject.Inject
  public vehicledata.PassbookRepository passbookRepository;

}

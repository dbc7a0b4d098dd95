package com.ixlevio.landing.vehiclefragment.model;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehiclesDao_Impl implements VehiclesDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<VehicleDataModel> __updateAdapterOfVehicleDataModel;

  // These delegate to the interface's default implementations rather than running generated
  // queries.
  @Override
  public List<String> getVehicleNumberList() {
    return VehiclesDao.DefaultImpls.getVehicleNumberList(this);
  }

  @Override
  public List<VehicleDataModel> getActiveGpsVehicleList() {
    return VehiclesDao.DefaultImpls.getActiveGpsVehicleList(this);
  }

  @Override
  public List<VehicleDataModel> getListOfAllVehicle() {
    return VehiclesDao.DefaultImpls.getListOfAllVehicle(this);
  }

  @Override
  public List<VehicleDataModel> getNonGpsVehicleList() {
    return VehiclesDao.DefaultImpls.getNonGpsVehicleList(this);
  }

  @Override
  public List<VehicleDataModel> getUnexpiredVehicleList() {
    return VehiclesDao.DefaultImpls.getUnexpiredVehicleList(this);
  }

  @Override
  public List<VehicleDataModel> getFilteredVehiclesByMovementStatus(final int isMoving) {
    return VehiclesDao.DefaultImpls.getFilteredVehiclesByMovementStatus(this, isMoving);
  }

  @Override
  public void updateData(final VehicleDataModel... vehicles) {
    // Room rejects blocking DAO calls made inside a suspending transaction, since this thread
    // could deadlock with the coroutine's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every passed vehicle is updated within one transaction; an empty array changes nothing but
      // still opens and commits a transaction.
      __updateAdapterOfVehicleDataModel.handleMultiple(vehicles);
      __db.setTransactionSuccessful();
    } finally {
      // Ending without setTransactionSuccessful rolls back, so an exception in handleMultiple
      // leaves no partial update of the batch.
      __db.endTransaction();
    }
  }
}

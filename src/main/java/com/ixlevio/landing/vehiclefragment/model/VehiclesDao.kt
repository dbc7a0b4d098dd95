/*
 * Declares the vehicle table's queries and builds conveniences on them as interface defaults. The
 * parameterless list properties and the one-argument movement filter forward to the paged queries
 * with limit -1 and offset 0. insertOrUpdate checks by id whether the row exists before it chooses
 * between insert and updateData.
 */
package com.ixlevio.landing.vehiclefragment.model

import androidx.lifecycle.LiveData
import app.base.DataInserter

/**
 * Room access to the vehicle_data table (VehiclesDao_Impl). The unpaged lists read every row
 * (SQLite LIMIT -1); the combined updates run one row at a time through the queries below.
 */
interface VehiclesDao : DataInserter<VehicleDataModel> {
    fun anyVehicleExist(): VehicleDataModel?
    fun anyVehicleHavingGps(): Boolean
    fun deleteAllData()
    fun deleteVehicles(model: VehicleDataModel)
    fun doesAnyVehicleExistWithGps(): Boolean
    fun doesTableExists(): Boolean
    fun doesVehicleExists(vehicleId: Long): Boolean
    fun getActiveGpsVehicleList(limit: Int, offset: Int): List<VehicleDataModel>
    fun getAllData(): LiveData<List<VehicleDataModel>>
    fun getDataById(vehicle_id: Long?): VehicleDataModel?
    fun getDataById_2(vehicleId: Long?): VehicleDataModel?
    val expiredVehiclesCount: Int
    val expiringVehiclesCount: Int
    fun getFilteredVehiclesByMovementStatus(movementStatus: Int, limit: Int, offset: Int): List<VehicleDataModel>
    fun getListOfAllVehicle(limitBy: Int, offset: Int): List<VehicleDataModel>
    fun getNonGpsVehicleList(limit: Int, offset: Int): List<VehicleDataModel>
    fun getUnexpiredVehicleList(limit: Int, offset: Int): List<VehicleDataModel>
    fun getVehicleNumberList(limit: Int, offset: Int): List<String>
    fun insert(data: VehicleDataModel)
    fun insertAllData(data: List<VehicleDataModel>)
    fun updateIfVehicleIsExpiring(vehicleId: Long)
    fun updateVehicleMovementStatus(vehicleId: Long, movementStatus: Int)
    fun deleteData(data: VehicleDataModel)
    fun updateData(vararg vehicles: VehicleDataModel)

    /**
     * These are getters without backing fields, so every read runs its query again; nothing is
     * kept between reads.
     */
    val vehicleNumberList: List<String> get() = getVehicleNumberList(-1, 0)
    val activeGpsVehicleList: List<VehicleDataModel> get() = getActiveGpsVehicleList(-1, 0)
    val listOfAllVehicle: List<VehicleDataModel> get() = getListOfAllVehicle(-1, 0)
    val nonGpsVehicleList: List<VehicleDataModel> get() = getNonGpsVehicleList(-1, 0)
    val unexpiredVehicleList: List<VehicleDataModel> get() = getUnexpiredVehicleList(-1, 0)

    /**
     * The parameter named isMoving is passed through as the movementStatus int, so callers give a
     * status code rather than a true/false flag.
     */
    fun getFilteredVehiclesByMovementStatus(isMoving: Int): List<VehicleDataModel> =
        getFilteredVehiclesByMovementStatus(isMoving, -1, 0)

    /**
     * A null id always goes to insert, because existence can't be checked without one. For
     * example, id 7 with a matching row goes to updateData, and id 7 with no row goes to insert.
     */
    fun insertOrUpdate(vehicle: VehicleDataModel) {
        val id = vehicle.id
        if (id != null && doesVehicleExists(id)) updateData(vehicle) else insert(vehicle)
    }
}

/*
 * Provider that returns a new VehicleInput on each get(). create() hands out one shared factory
 * through the holder idiom.
 */
package com.ixlevio.landing.vehiclefragment.model;

import javax.inject.Provider;

public final class VehicleInput_Factory implements Provider {
    @Override
    public VehicleInput get() {
        return newInstance();
    }

    public static VehicleInput_Factory create() {
        return VehicleInput_Factory.SingletonHolder.INSTANCE;
    }

    public static VehicleInput newInstance() {
        return new VehicleInput();
    }

    private static final class SingletonHolder {
        /**
         * Built only on the first call to create(), when the JVM initializes this holder class.
         */
        private static final VehicleInput_Factory INSTANCE = new VehicleInput_Factory();
    }
}

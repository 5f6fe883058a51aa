/*
 * Supplies a LiigaVmFactory by handing its constructor a map from ViewModel classes to providers
 * of ViewModel instances. get() resolves the map provider and calls newInstance, which simply
 * invokes the constructor; unlike the module-backed factories, there is no null check.
 */
package com.caltetra.liiga.presentation;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiigaVmFactory_Factory implements Factory<LiigaVmFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> vmMapProvider;

  public LiigaVmFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> vmMapProvider) {
    this.vmMapProvider = vmMapProvider;
  }

  @Override
  public LiigaVmFactory get() {
    return newInstance(vmMapProvider.get());
  }

  public static LiigaVmFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> vmMapProvider) {
    return new LiigaVmFactory_Factory(vmMapProvider);
  }

  public static LiigaVmFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> vmMap) {
    return new LiigaVmFactory(vmMap);
  }
}

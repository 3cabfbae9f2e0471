/*
 * Dagger members injector that sets the closerApiClient field of an already constructed
 * PhotoFilterApiFacade. The constructor or create stores a Provider; each injectMembers call pulls
 * one client from it and passes it to the static injectCloserApiClient, which writes the field.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import dagger.MembersInjector;

public final class PhotoFilterApiFacade_MembersInjector implements MembersInjector {
  private final javax.inject.Provider closerApiClientProvider;

  public PhotoFilterApiFacade_MembersInjector(javax.inject.Provider closerApiClientProvider) {
    this.closerApiClientProvider = closerApiClientProvider;
  }

  public static MembersInjector create(
      javax.inject.Provider closerApiClientProvider) {
    return new PhotoFilterApiFacade_MembersInjector(closerApiClientProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument of any other type throws ClassCastException here.
    injectMembers((PhotoFilterApiFacade) instance);
  }

  public void injectMembers(PhotoFilterApiFacade instance) {
    injectCloserApiClient(instance, (CloserApiClient) closerApiClientProvider.get());
  }

  public static void injectCloserApiClient(PhotoFilterApiFacade instance,
      CloserApiClient closerApiClient) {
    instance.closerApiClient = closerApiClient;
  }
}

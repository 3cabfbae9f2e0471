/*
 * Dagger members injector that sets the closerApiClient field of an already built ShowApiFacade.
 * The constructor or create stores a Provider; each injectMembers call pulls one client from it
 * and hands it to the static injectCloserApiClient, which writes the field.
 */
package com.garnoro.close.api.facade;

import com.garnoro.close.api.CloserApiClient;

import dagger.MembersInjector;

public final class ShowApiFacade_MembersInjector implements MembersInjector {
  private final javax.inject.Provider closerApiClientProvider;

  public ShowApiFacade_MembersInjector(javax.inject.Provider closerApiClientProvider) {
    this.closerApiClientProvider = closerApiClientProvider;
  }

  public static MembersInjector create(
      javax.inject.Provider closerApiClientProvider) {
    return new ShowApiFacade_MembersInjector(closerApiClientProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument of any other type throws ClassCastException here.
    injectMembers((ShowApiFacade) instance);
  }

  public void injectMembers(ShowApiFacade instance) {
    injectCloserApiClient(instance, (CloserApiClient) closerApiClientProvider.get());
  }

  public static void injectCloserApiClient(ShowApiFacade instance,
      CloserApiClient closerApiClient) {
    instance.closerApiClient = closerApiClient;
  }
}

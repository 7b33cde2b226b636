/*
 * Creates RepoRecordsImp instances from an Android Context. create wraps a Context provider, and
 * newInstance takes a Context directly.
 */
package norvovia.questions.data.recordings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepoRecordsImp_Factory implements Factory<RepoRecordsImp> {
  private final Provider<Context> contextProvider;

  public RepoRecordsImp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RepoRecordsImp get() {
    // The Context is looked up on each call, not captured once at construction.
    return newInstance(contextProvider.get());
  }

  public static RepoRecordsImp_Factory create(Provider<Context> contextProvider) {
    return new RepoRecordsImp_Factory(contextProvider);
  }

  public static RepoRecordsImp newInstance(Context context) {
    return new RepoRecordsImp(context);
  }
}

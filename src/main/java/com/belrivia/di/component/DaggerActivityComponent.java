/*
 * Implements ActivityComponent by wiring Dagger providers directly. A Builder collects an
 * ActivityModule and an AppComponent, and build() checks that both are present. The constructor
 * then stores the AppComponent and creates a cached Activity provider. Each inject call builds a
 * fresh presenter from the AppComponent's DataManager and stores it into the activity through
 * BaseActivity_MembersInjector.
 */
package com.belrivia.di.component;

import android.app.Activity;

import com.belrivia.base.BaseActivity_MembersInjector;
import com.belrivia.di.module.ActivityModule;
import com.belrivia.di.module.ActivityModule_ProvideActivityFactory;
import com.belrivia.presenter.main.MainActivityPresenter;
import com.belrivia.presenter.main.WelcomePresenter;
import com.belrivia.presenter.mine.H5Presenter;
import com.belrivia.ui.main.activity.MainActivity;
import com.belrivia.ui.main.activity.WelcomeActivity;
import com.belrivia.ui.web.activity.H5Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in DoubleCheck, so ActivityModule's provider method runs at most once per component,
   * and every later getActivity call returns that same Activity.
   */
  private Provider<Activity> provideActivityProvider;

  private final AppComponent appComponent;

  private DaggerActivityComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call. The DataManager comes from the AppComponent, and a null
   * from it throws NullPointerException with the message below instead of reaching the presenter.
   */
  private WelcomePresenter getWelcomePresenter() {
    return new WelcomePresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MainActivityPresenter getMainActivityPresenter() {
    return new MainActivityPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private H5Presenter getH5Presenter() {
    return new H5Presenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Runs from the constructor after build() has confirmed that activityModule is set, so the
    // factory never receives a null module.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(H5Activity h5Activity) {
    injectH5Activity(h5Activity);
  }

  /**
   * Assigns the presenter to the activity's mPresenter member and returns the same instance, which
   * inject discards.
   */
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWelcomePresenter());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMainActivityPresenter());
    return instance;
  }

  private H5Activity injectH5Activity(H5Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getH5Presenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both modules are required: checkBuilderRequirement throws IllegalStateException naming the
     * missing class, and neither module has a default.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(this);
    }
  }
}

/*
 * Defines the Dagger component tree for the app, with SingletonC as the root @Component. Each
 * nested subcomponent becomes a child only because a module listed on its parent names it in
 * @Module(subcomponents). Following those modules gives this tree: SingletonC has children
 * ActivityRetainedC and ServiceC, ActivityRetainedC has ActivityC and ViewModelC, ActivityC has
 * FragmentC and ViewC, and FragmentC has ViewWithFragmentC. Each BuilderModule binds a Hilt
 * builder type to the matching nested Builder, so a parent asked for an ActivityComponentBuilder
 * returns ActivityC.Builder. The extra interfaces each component implements let Hilt's component
 * managers reach builders, factories and injectors by casting the component.
 */
package norvovia.questions;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import norvovia.questions.di.data.DataQuestionsModule;
import norvovia.questions.feature.questions.di.FeatureQuestionsModule;
import norvovia.questions.feature.questions.presentation.QuestionViewModel_HiltModules;
import norvovia.questions.feature.recordings.di.FeatureRecordsModule;
import norvovia.questions.feature.recordings.presentation.RecordingsViewModel_HiltModules;

public final class App_HiltComponents {
    /**
     * A private constructor keeps the class from being instantiated from outside, so it serves
     * only to group the nested types.
     */
    private App_HiltComponents() {
    }

    /**
     * Activity-level child of ActivityRetainedC, with no scope annotation of its own. Implementing
     * MainActivity_GeneratedInjector gives it injectMainActivity, and FragmentCBuilderModule and
     * ViewCBuilderModule make FragmentC and ViewC its children.
     */
    @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
    public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector {

        // ActivityCBuilderModule binds this builder to ActivityComponentBuilder, and
        // ActivityRetainedC hands it out through ActivityComponentBuilderEntryPoint.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    @ActivityRetainedScoped
    @Subcomponent(modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, QuestionViewModel_HiltModules.KeyModule.class, RecordingsViewModel_HiltModules.KeyModule.class})
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

        // ActivityRetainedCBuilderModule binds this builder, and SingletonC exposes it through the
        // retained-component builder entry point.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Fragment-level child of ActivityC. Its only module makes ViewWithFragmentC its child, and it
     * exposes the fragment view-model factory entry point.
     */
    @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
    public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Child of SingletonC with no modules of its own, so a service sees only the bindings
     * inherited from the root.
     */
    @Subcomponent
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Child of ActivityC that adds no modules, so it sees only what ActivityC and its ancestors
     * provide.
     */
    @Subcomponent
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Child of ActivityRetainedC where the view-model BindsModules are installed.
     * HiltViewModelFactory reaches those bindings through ViewModelFactoriesEntryPoint.
     */
    @Subcomponent(modules = {HiltWrapper_HiltViewModelFactory_ViewModelModule.class, QuestionViewModel_HiltModules.BindsModule.class, RecordingsViewModel_HiltModules.BindsModule.class})
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Child of FragmentC and the deepest level of the tree; it adds no modules.
     */
    @Subcomponent
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    @Singleton
    @Component(modules = {ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, ApplicationContextModule.class, DataQuestionsModule.class, FeatureQuestionsModule.class, FeatureRecordsModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class})
    public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, App_GeneratedInjector {
    }

    /**
     * SingletonC installs this module, and naming ActivityRetainedC under subcomponents is what
     * makes it a child of SingletonC.
     */
    @dagger.Module(subcomponents = {ActivityRetainedC.class})
    interface ActivityRetainedCBuilderModule {
        // @Binds only aliases the concrete Builder as the Hilt builder type; it creates no new
        // object.
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * ActivityRetainedC installs this module, which makes ActivityC its child.
     */
    @dagger.Module(subcomponents = {ActivityC.class})
    interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * ActivityC installs this module, which makes FragmentC its child.
     */
    @dagger.Module(subcomponents = {FragmentC.class})
    interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * ActivityC installs this module, which makes ViewC its child.
     */
    @dagger.Module(subcomponents = {ViewC.class})
    interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * ActivityRetainedC installs this module, so each ViewModelC is built from that retained
     * component and can use its scoped bindings.
     */
    @dagger.Module(subcomponents = {ViewModelC.class})
    interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * FragmentC installs this module, which makes ViewWithFragmentC its child.
     */
    @dagger.Module(subcomponents = {ViewWithFragmentC.class})
    interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * SingletonC installs this module, which makes ServiceC its child.
     */
    @dagger.Module(subcomponents = {ServiceC.class})
    interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
}

/*
 * Compose-based console that shows content from WhatsNewViewModel. The constructor sets the
 * WHATS_NEW type and builds a lazy view-model delegate, and onCreateView returns a ComposeView.
 * The static entry points renderThemedContent and renderConsoleContent collect the view model's
 * uiState as State and wrap the content in the theme. They then pass the current state, internet
 * and update availability, and a remembered callback to ConsoleContent.renderState. postEvent and
 * postWhatsNewOpened post an OpenNavDrawerRequestEvent, and onViewCreated posts a ConsoleHolder
 * for the console to the session state.
 */
package com.dorlelia.pos.fragments.consoles;

import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.ComposeView;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.constants.enums.ConsoleType;
import com.dorlelia.pos.utilities.networking.ConnectionUtil;

import java.util.Objects;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.AppUtils;
import unnamed.CartEditStateHolder;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import unnamed.ConsoleHolder;
import unnamed.DefaultCreationExtrasProvider;
import unnamed.FragmentLazyFunction;
import kotlin.jvm.functions.Function0;
import unnamed.IndexedProvider2;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import unnamed.LoggingEventBus;
import androidx.compose.runtime.MutableState;
import unnamed.OwnerLambda;
import kotlin.jvm.internal.Reflection;
import unnamed.StateContentLambda;
import unnamed.TypographyTokens;
import kotlin.Unit;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import unnamed.SupplierWrapper;
import unnamed.OpenNavDrawerRequestEvent;

public final class WhatsNewConsoleFragment extends Hilt_WhatsNewConsoleFragment {
    public static final Companion Companion = new Companion(0);
    public static final int $stable = POSConsoleBase.$stable;
    /**
     * Resolved on the first getViewModel call, which creates or fetches the view model through the
     * store, factory and extras producers built in the constructor.
     */
    private final Lazy viewModel$delegate;

    public WhatsNewConsoleFragment() {
        super();
        OwnerLambda ownerProducer = new OwnerLambda(this, (byte) 14);
        // LazyThreadSafetyMode.NONE does no locking, so the first access must come from a single
        // thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLambda(ownerProducer, (byte) 15));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WhatsNewViewModel.class);
        SupplierWrapper storeProducer = new SupplierWrapper(owner, (byte) 11);
        DefaultCreationExtrasProvider extrasProducer = new DefaultCreationExtrasProvider(owner);
        FragmentLazyFunction factoryProducer = new FragmentLazyFunction(this, owner, (byte) 3);
        this.viewModel$delegate = new CartEditStateHolder(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        setType(ConsoleType.WHATS_NEW);
    }

    private final WhatsNewViewModel getViewModel() {
        return (WhatsNewViewModel) this.viewModel$delegate.getValue();
    }

    public static Unit postWhatsNewOpened() {
        // Posts an OpenNavDrawerRequestEvent and returns Unit; no event of any other kind is
        // posted.
        return onCreateView$lambda$0$0$1$0$0();
    }

    /** The name IndexedProvider2 (kind 28, the header's menu toggle callback) calls. */
    public static Unit postEvent() {
        return postWhatsNewOpened();
    }

    public static Unit renderConsoleContent(WhatsNewConsoleFragment whatsNewConsoleFragment, State state, Composer composer, int i) {
        return onCreateView$lambda$0$0$1(whatsNewConsoleFragment, state, composer, i);
    }

    public static Unit renderThemedContent(WhatsNewConsoleFragment whatsNewConsoleFragment, Composer composer, int i) {
        return onCreateView$lambda$0$0(whatsNewConsoleFragment, composer, i);
    }

    private static final Unit onCreateView$lambda$0$0(WhatsNewConsoleFragment whatsNewConsoleFragment, Composer composer, int i) {
        // The low two bits of i are change flags, and the value 2 reports the inputs as unchanged.
        // With i = 6, 6 & 3 is 2, so parametersChanged is false and shouldExecute, also given bit
        // 0, may let the group be skipped.
        boolean parametersChanged = (i & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, i & 1)) {
            State collectAsState = SnapshotStateKt.collectAsState(whatsNewConsoleFragment.getViewModel().uiState, null, composerImpl, 0, 1);
            // The fixed key keeps the remembered inner lambda stable across recompositions; that
            // lambda captures the fragment and the collected state.
            TypographyTokens.wrapWithTheme(ComposableLambdaKt.rememberComposableLambda(640160038, true, new StateContentLambda(whatsNewConsoleFragment, collectAsState, (byte) 6), composerImpl, 54), composerImpl, 6);
        } else {
            // Skipping leaves the previously emitted content in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final ConsoleState onCreateView$lambda$0$0$0(State state) {
        // The cast assumes uiState emits ConsoleState values.
        return (ConsoleState) state.getValue();
    }

    private static final Unit onCreateView$lambda$0$0$1(WhatsNewConsoleFragment whatsNewConsoleFragment, State state, Composer composer, int i) {
        boolean parametersChanged = (i & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, i & 1)) {
            ConsoleState consoleState$lambda$0$0$0 = onCreateView$lambda$0$0$0(state);
            // These getClass calls only throw on a null view model; their results are discarded.
            whatsNewConsoleFragment.getViewModel().getClass();
            // A plain call rather than observed state, so a change in connectivity or update
            // availability shows only when this content recomposes for another reason.
            boolean isInternetAvailable = ConnectionUtil.isInternetAvailable();
            whatsNewConsoleFragment.getViewModel().getClass();
            AppUtils.INSTANCE.getClass();
            boolean isUpdateAvailable = AppUtils.isUpdateAvailable();
            Object rememberedValue = composerImpl.rememberedValue();
            // Built once on the first composition and then reused, so renderState gets the same
            // callback instance each time.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedProvider2((byte) 28);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ConsoleContent.renderState(consoleState$lambda$0$0$0, isInternetAvailable, isUpdateAvailable, (Function0) rememberedValue, composerImpl, 3072);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCreateView$lambda$0$0$1$0$0() {
        LoggingEventBus sessionState = POSApplication.getInstance().getSessionState();
        // A null session state skips the post; the function still returns Unit.
        if (sessionState != null) {
            sessionState.post(new OpenNavDrawerRequestEvent());
        }
        return Unit.INSTANCE;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Objects.requireNonNull(inflater);
        ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()));
        // The composition is disposed when the view tree's lifecycle is destroyed, that is, with
        // the fragment's view rather than the fragment itself.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // The root lambda captures this fragment; its fixed key identifies it to the composition.
        composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-547966643, true, new StateContentLambda(this, null, (byte) 16)));
        return composeView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Objects.requireNonNull(view);
        super.onViewCreated(view, bundle);
        // Posted after super.onViewCreated, on every view creation.
        POSApplication.getInstance().getSessionState().post(new ConsoleHolder(this));
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }
}

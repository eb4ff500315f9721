package unnamed;

import android.content.Context;

/**
 * The daily reminder offer on Home, once, while "reminder_offered" is unset: a card titled as the reminder's
 * notification channel ("Daily reminder") with the first commit's "No thanks" and "Remind me" (ComposeLambda4 kinds 28,
 * 29). Remind me asks for the notification permission (StateDispatcher kind 0), then stores the reminder and sets
 * its alarm (SwitchCoroutine kind 5, ComposedHandler kind 6, FlagReporter, SwitchLambda2 kind 2); No thanks stores
 * that it was offered (SettingsRepository.setReminder(false)). Either answer sets "reminder_offered", so it is not
 * offered again.
 * GUESS: no file shows the offer or says where; it is shown on Home after the first solve (a player who has played),
 * in its dialog window over Home (its card's properties left default); the title is the notification channel's name.
 */
public final class ReminderOffer {
    private static final ComposableBlock TITLE = Buttons.label(-1024347790, "Daily reminder");
    private static final ComposableBlock NO_THANKS = ComposableLambdas.instance(-1024347791, false, new ComposeLambda4((byte) 28));
    private static final ComposableBlock REMIND_ME = ComposableLambdas.instance(-1024347792, false, new ComposeLambda4((byte) 29));

    private ReminderOffer() {
    }

    public static void show(boolean played, Composer composer) {
        composer.startReplaceGroup(-1024347793);
        DataStore store = AppEffects.rememberDataStore("daybook_launch", composer);
        Object remembered = composer.rememberedValue();
        if (remembered == Empty.INSTANCE) {
            remembered = new Object[] {new SettingsRepository(store), RuntimeHelpers.createScope(composer),
                    MutableStates.mutableStateOf(true), new qn0[1]};
            composer.updateRememberedValue(remembered);
        }
        Object[] parts = (Object[]) remembered;
        final SettingsRepository settings = (SettingsRepository) parts[0];
        final Object scope = parts[1];
        final MutableValue visible = (MutableValue) parts[2];
        final qn0[] parked = (qn0[]) parts[3];
        // Unset until read: the offer waits for the store.
        Object offered = StateCollectors.collectAsState(settings.reminderOffered, Boolean.TRUE, composer).getValue();
        final MutableValue hour = StateCollectors.collectAsState(settings.reminderHour, 19, composer);
        final Context context = (Context) composer.consume(CompositionLocals.localContext);
        if (played && Boolean.FALSE.equals(offered) && (Boolean) visible.getValue()) {
            final Lambda1 askPermission = new Lambda1() {
                @Override
                public Object invoke(Object then) {
                    return new StateDispatcher(context, parked, new ManagedActivityResultLauncher(new LauncherHolder()), (byte) 0).i(then);
                }
            };
            final Func0 remind = new Func0() {
                @Override
                public Object invoke() {
                    return answer(scope, askPermission, settings, context, hour, visible, true);
                }
            };
            final Func0 decline = new Func0() {
                @Override
                public Object invoke() {
                    return answer(scope, askPermission, settings, context, hour, visible, false);
                }
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> noThanks = (c, changed) -> {
                Buttons.textButton(decline, null, true, null, null, null, null, NO_THANKS, (Composer) c, 805306368, 510);
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> remindMe = (c, changed) -> {
                Buttons.textButton(remind, null, true, null, null, null, null, REMIND_ME, (Composer) c, 805306368, 510);
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> title = (c, changed) -> {
                Composer.call(TITLE, RowScopeInstance.INSTANCE, c, 6);
                return kotlin.Unit.INSTANCE;
            };
            // No dismiss request: the card is no dialog that back or a tap outside closes; an answer closes it.
            AlertDialogs.alertDialog(null, remindMe, null, noThanks, title, null, null, 0L, 0L, 0L, 0L, null, composer, 0, 2048);
        }
        composer.endReplaceGroup();
    }

    /** Answers the offer as its buttons do (SwitchCoroutine kind 5). */
    private static Object answer(Object scope, Lambda1 askPermission, SettingsRepository settings, Context context,
            MutableValue hour, MutableValue visible, boolean remind) {
        new SwitchCoroutine(scope, askPermission, settings, new SwitchLambda2(context, (byte) 2), hour, visible, (byte) 5)
                .invoke(remind);
        return kotlin.Unit.INSTANCE;
    }
}

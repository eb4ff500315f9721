/*
 * Drives the app's Composer directly through NoNodes, an applier with no node tree. The first test
 * remembers a RememberObserver in the outer group and passes it to changed inside a replace group.
 * Recomposing without that group must not forget the value; only dispose does. The second test
 * opens a restart group, then a plain group, and closes both with endRestartGroup. Closing the
 * plain one gives null, and the next call returns the scope of the restart group keyed 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

/** The composer's groups and slots: a group that leaves forgets only what it remembered itself; scopes pair up. */
public class ComposerSlotsTest {

    @Test
    public void aValueAGroupOnlyComparedIsNotForgottenWhenTheGroupLeaves() {
        List<String> events = new ArrayList<>();
        RememberObserver scope = new RememberObserver() {
            @Override
            public void onRemembered() {
                events.add("remembered");
            }

            @Override
            public void onForgotten() {
                events.add("forgotten");
            }
        };
        // A one-element array lets the lambda read a flag the test flips between compositions.
        boolean[] child = {true};
        // The parent remembers the value and hands it to a child group, which compares it (a parameter).
        Function2<Object, Object, Object> content = (c, changed) -> {
            Composer composer = (Composer) c;
            // On the first composition the slot holds EmptyMarker.INSTANCE. Storing scope there
            // fires onRemembered once. Later passes get scope back and store nothing.
            Object held = composer.rememberedValue();
            if (held == EmptyMarker.INSTANCE) {
                held = scope;
                composer.updateRememberedValue(held);
            }
            if (child[0]) {
                // Replace group key 1 exists only while child[0] is true. changed(held) records
                // the value as a compared parameter, not a remembered one.
                composer.startReplaceGroup(1);
                composer.changed(held);
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        };
        Composer composer = new Composer(new NoNodes(), null, null);
        composer.composeContent(content);
        // The second pass drops the child group. Events must still hold just "remembered", since
        // the value stays remembered by the parent.
        child[0] = false;
        composer.composeContent(content);
        assertEquals(List.of("remembered"), events);
        // Disposing releases the parent's remembered value, so "forgotten" follows.
        composer.dispose();
        assertEquals(List.of("remembered", "forgotten"), events);
    }

    @Test
    public void aPlainGroupClosedAsARestartGroupLeavesTheEnclosingScope() {
        ScopeUpdater[] ended = new ScopeUpdater[2];
        Function2<Object, Object, Object> content = (c, changed) -> {
            Composer composer = (Composer) c;
            composer.startRestartGroup(1);
            composer.startGroup(2);
            // The group being closed is the plain group keyed 2. It has no restart scope, so
            // endRestartGroup returns null.
            ended[0] = composer.endRestartGroup();
            // This call closes restart group 1 and returns an updater whose group key is 1.
            ended[1] = composer.endRestartGroup();
            return Unit.INSTANCE;
        };
        new Composer(new NoNodes(), null, null).composeContent(content);
        assertEquals(null, ended[0]);
        assertEquals(1, ended[1].group.key);
    }

    /**
     * getCurrent returns null and every edit is ignored, so only the composer's slot bookkeeping
     * runs.
     */
    private static final class NoNodes implements TreeApplier {
        @Override
        public Object getCurrent() {
            return null;
        }

        @Override
        public void push(Object node) {
        }

        @Override
        public void pop() {
        }

        @Override
        public void insertTopDown(int index, Object instance) {
        }

        @Override
        public void insertBottomUp(int index, Object instance) {
        }

        @Override
        public void remove(int index, int count) {
        }

        @Override
        public void move(int from, int to, int count) {
        }

        @Override
        public void reuseNode() {
        }

        @Override
        public void onEndChanges() {
        }
    }
}

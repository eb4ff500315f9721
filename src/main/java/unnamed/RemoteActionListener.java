package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

/**
 * MenuItem.OnMenuItemClickListener that runs the given RemoteAction through ActionRunner when clicked.
 */
public final class RemoteActionListener implements MenuItem.OnMenuItemClickListener {

  public final RemoteAction action;

  public RemoteActionListener(RemoteAction action) {
    this.action = action;
  }

  @Override public final boolean onMenuItemClick(MenuItem item) {
    ActionRunner.run(action);
    // Returning true marks the click as consumed for the menu.
    return true;
  }
}

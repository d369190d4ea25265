/*
 * Handles clicks on a deposit eligibility screen: id 0 only closes the screen, while any other id
 * first publishes true on the event bus, then closes it.
 */
package app.ui;

import android.view.View;
import app.navigation.NavigationHelper;

public final class ActionClickListener implements android.view.View.OnClickListener {
  // Selects which click action this listener performs.
  public final int id;
  /**
   * Screen closed by every click; its interactor is also read on non-zero ids.
   */
  public final DepositEligibilityScreen owner;

  public ActionClickListener(DepositEligibilityScreen owner, int id) {
    this.id = id;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    switch (this.id) {
      case 0:
        NavigationHelper.close(this.owner);
        break;
      default:
        DepositEligibilityScreen owner = this.owner;
        ((DepositEligibilityInteractor) owner.interactor.getValue()).getClass();
        EventBus.subject.onNext(Boolean.TRUE);
        NavigationHelper.close(owner);
    }
  }
}

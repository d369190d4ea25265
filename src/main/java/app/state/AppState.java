/*
 * Exposes one static dependency module, built once from module definitions when the class loads.
 */
package app.state;

import app.bonus.text.BonusUiHelpers;
import app.definitions.ModuleDefinitions;
import app.di.KoinModule;

public abstract class AppState {
  public static final KoinModule initialState = BonusUiHelpers.createModule(new ModuleDefinitions(5));
}

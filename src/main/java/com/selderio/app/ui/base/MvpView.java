package com.selderio.app.ui.base;

/**
 * Base view interface. It is required by {@link Presenter} to
 * perform actions on the view from the presenter.
 */

public interface MvpView {

  /**
   * Lets the presenter set the toolbar title on the screen.
   */
  void setToolbar(String _title);
}

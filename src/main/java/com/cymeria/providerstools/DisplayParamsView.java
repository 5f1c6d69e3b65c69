/*
 * A ToolView that accepts a DisplayParams to show.
 */
package com.cymeria.providerstools;

import app.core.tools.view.ToolView;

public interface DisplayParamsView extends ToolView {
    void setDisplayParams(DisplayParams displayParams);
}

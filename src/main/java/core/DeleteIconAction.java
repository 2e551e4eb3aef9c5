package core;

import app.core.DeleteIconEvent;

/**
 * The delete icon's event under the name the layout jigsaw uses: {@link DeleteIconEvent}.
 */
public class DeleteIconAction extends DeleteIconEvent {
}

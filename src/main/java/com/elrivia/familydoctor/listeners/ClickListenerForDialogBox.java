/*
 * Callbacks for a dialog's positive and negative buttons, both taking no arguments.
 */
package com.elrivia.familydoctor.listeners;

public interface ClickListenerForDialogBox
{
	void dialogPositiveButton();
	void dialogNegativeButton();
}

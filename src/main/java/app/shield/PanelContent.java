package app.shield;

import functions.Callback;
import functions.Function2;

import lang.UnitValue;

import runtime.ChangedFlags;
import runtime.ComposerApi;

/**
 * Restart block that re-runs CheckboxRow with the captured label, value, enabled state, click
 * callback and selection.
 */
public final class PanelContent implements Function2 {
	public final String label;
	public final String value;
	public final boolean enabled;
	public final Callback onClick;
	public final boolean selected;
	public final int changedFlags;

	public PanelContent(
		String label, String value, boolean enabled, Callback onClick,
		boolean selected,
		int changedFlags
	) {
		this.label = label;
		this.value = value;
		this.enabled = enabled;
		this.onClick = onClick;
		this.selected = selected;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composer, Object v) {
		// Only changedFlags gets bit 1 before ChangedFlags.update. Every other captured field is
		// passed through unchanged.
		StatsComposables.CheckboxRow(label, value, enabled, onClick, selected, (ComposerApi)composer, ChangedFlags.update(changedFlags | 1));
		return UnitValue.INSTANCE;
	}
}

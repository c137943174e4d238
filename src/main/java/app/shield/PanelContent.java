/*
 * Captures the arguments of one StatsComposables.CheckboxRow call and replays them with the
 * composer it is invoked with, ignoring its second argument and returning Unit.
 */
package app.shield;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PanelContent implements Function2 {
	public final String label;
	public final String value;
	public final boolean enabled;
	/**
	 * A one-argument function kept as given and handed to CheckboxRow as the fourth argument.
	 */
	public final kotlin.jvm.functions.Function1 onClick;
	public final boolean selected;
	public final int changedFlags;

	public PanelContent(
		String label, String value, boolean enabled, kotlin.jvm.functions.Function1 onClick,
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

	/**
	 * The first argument must be an H.j_2, or the cast throws ClassCastException before
	 * CheckboxRow runs.
	 */
	@Override
	public final Object invoke(Object composer, Object v) {
		// Only changedFlags gets bit 1 before A.b_2.u. Every other captured field is
		// passed through unchanged.
		StatsComposables.CheckboxRow(label, value, enabled, onClick, selected, (H.j_2) composer, A.b_2.u(changedFlags | 1));
		return Unit.INSTANCE;
	}
}

/*
 * Writes a time split into days, hours, minutes and seconds into the four counter text views of
 * one BindingHolder's binding.
 */
package app.viewholder;

import app.binding.ItemHeaderCounterBinding;

import cm.StatsFunction;

import je.d_2;

import kotlin.Unit;

public final class StatsUpdater implements StatsFunction {
	public final BindingHolder holder;

	public StatsUpdater(BindingHolder bindingHolder) {
		this.holder = bindingHolder;
	}

	/**
	 * days must be a Long and the other three Integers, or the casts throw ClassCastException.
	 * Each value is written as plain decimal without padding, so 5 minutes shows "5", not "05".
	 * extra is unboxed first, so a null there throws NullPointerException before any view changes.
	 */
	@Override // cm.StatsFunction
	public final Object invoke(Object days, Object hours, Object minutes, Object seconds, Integer extra) {
		extra.intValue();
		BindingHolder bindingHolder = this.holder;
		d_2.q("this$0", bindingHolder);
		ItemHeaderCounterBinding itemHeaderCounterBinding = bindingHolder.binding;
		itemHeaderCounterBinding.daysTextView.setText(String.valueOf(((Long) days).longValue()));
		itemHeaderCounterBinding.hoursTextView.setText(String.valueOf(((Integer) hours).intValue()));
		itemHeaderCounterBinding.minutesTextView.setText(String.valueOf(((Integer) minutes).intValue()));
		itemHeaderCounterBinding.secondsTextView.setText(String.valueOf(((Integer) seconds).intValue()));
		return Unit.INSTANCE;
	}
}

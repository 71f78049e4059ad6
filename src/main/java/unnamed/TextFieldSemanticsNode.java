/*
 * Describes an editable text field to the semantics system. setListener publishes the field's
 * text, displayed text, selection, input hints and the actions it accepts, and applyTextInput
 * writes replacement text back through the field state. Which actions are published depends on
 * enabled, readOnly, isPassword and whether the selection is collapsed.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldSemanticsNode extends ContextBase implements SemanticsProvider {
	/**
	 * The keyboard type and IME action that setListener publishes come from here.
	 */
	public ImeSettings imeOptions;
	public NodeLink link;
	public TransformedValue transformedText;
	/**
	 * Current text and selection; setListener reads both, and the selection decides whether copy
	 * and cut are offered.
	 */
	public EditValue value;
	public TextFieldModel state;
	public boolean readOnly;
	public boolean enabled;
	public boolean isPassword;
	public PositionMap positionMap;
	public androidx.compose.foundation.text.selection.h selection;

	/**
	 * Does nothing for a read-only or disabled field. With an input session, the text goes through
	 * the edit applier as a reset followed by an insert; without one, the callback receives a
	 * freshly built value.
	 */
	public static void applyTextInput(TextFieldModel textFieldState, String text, boolean readOnly, boolean enabled) {
		if (!readOnly && enabled) {
			InputSession session = textFieldState.inputSession;
			ValueChangeCallback onValueChange = textFieldState.onValueChange;
			if (session != null) {
				List operations = CollectionUtils2.listOf(new EditOperation[]{new ResetOperation(), new InsertTextOperation(text, 1)});
				EditApplier editApplier = textFieldState.editApplier;
				EditValue newValue = editApplier.apply(operations);
				// only the session that is still current may push the new state to the platform
				if (Intrinsics.areEqual((InputSession) session.service.currentSession.get(), session)) {
					session.platformService.updateState(null, newValue);
				}
				// The callback runs whether or not the session was still current.
				onValueChange.invoke(newValue);
				return;
			}
			int length;
			// Places the cursor collapsed at the end of the new text: for "abc" the range is (3,
			// 3).
			onValueChange.invoke(new EditValue(text, RangeUtils.range(length = text.length(), length), 4));
		}
	}

	@Override
	public final boolean shouldMergeDescendantSemantics() {
		return false;
	}

	@Override
	public final boolean isImportantForBounds() {
		return true;
	}

	@Override
	public final void setListener(PropertySink scope) {
		boolean isPassword = this.isPassword;
		RichText text = value.text;
		scope.set(RuleSource.editableText, text);
		RichText displayedText = transformedText.text;
		scope.set(RuleSource.displayedText, displayedText);
		long selectionValue = value.selection;
		LongValue selectionRange = new LongValue(selectionValue);
		scope.set(RuleSource.selectionRange, selectionRange);
		RuleSet.setFieldCategory(scope, FieldCategory.EDITABLE_TEXT);
		int textFlags = TextFlags.value;
		TextAnnotation annotation = TextLookup.findAnnotation(value.text);
		if (annotation != null) {
			RuleSet.setAnnotation(scope, annotation);
		}
		// Ends up true only for an enabled, non-read-only field, and gates setText,
		// insertTextAtCursor, cut and paste below.
		boolean editable = false;
		// the second constructor argument selects what the lambda does
		RuleSet.setTextLayoutAction(scope, new SemanticsAction(this, (byte) 0));
		// Only email, password, number password and phone keyboards set a content hint; other
		// keyboard types leave it unset.
		int keyboardType = imeOptions.keyboardType;
		if (keyboardType == KeyboardKind.EMAIL) {
			RuleSet.setContentHint(scope, ContentHint.EMAIL_ADDRESS);
		} else if (keyboardType == KeyboardKind.PASSWORD || keyboardType == KeyboardKind.NUMBER_PASSWORD) {
			RuleSet.setContentHint(scope, ContentHint.PASSWORD);
		} else if (keyboardType == KeyboardKind.PHONE) {
			RuleSet.setContentHint(scope, ContentHint.PHONE_NUMBER);
		}
		if (!enabled) {
			RuleSet.disable(scope);
		}
		if (isPassword) {
			scope.set(RuleSource.password, Unit.INSTANCE);
		}
		if (enabled && !readOnly) {
			editable = true;
		}
		Boolean editableValue = editable;
		scope.set(RuleSource.editable, editableValue);
		RuleSet.setFocusAction(scope, new SemanticsAction(this, (byte) 1));
		if (editable) {
			SemanticsAction setTextAction = new SemanticsAction(this, (byte) 2);
			scope.set(ActionKeys.setText, new LabeledAction(null, setTextAction));
			// This action is built with the scope rather than a byte selector.
			SemanticsAction insertTextAction = new SemanticsAction(this, scope);
			scope.set(ActionKeys.insertTextAtCursor, new LabeledAction(null, insertTextAction));
		}
		NodeAction selectionAction = new NodeAction(this, (byte) 5);
		scope.set(ActionKeys.setSelection, new LabeledAction(null, selectionAction));
		int imeAction = imeOptions.imeAction;
		SemanticsCommand imeCommand = new SemanticsCommand(this, (byte) 6);
		scope.set(RuleSource.imeAction, new ImeActionValue(imeAction));
		scope.set(ActionKeys.performImeAction, new LabeledAction(null, imeCommand));
		SemanticsCommand clickCommand = new SemanticsCommand(this, (byte) 7);
		scope.set(ActionKeys.onClick, new LabeledAction(null, clickCommand));
		SemanticsCommand longClickCommand = new SemanticsCommand(this, (byte) 1);
		scope.set(ActionKeys.onLongClick, new LabeledAction(null, longClickCommand));
		// Copy needs a non-collapsed selection in a non-password field; cut additionally needs the
		// field to be editable.
		if (!LongValue.isCollapsed(value.selection) && !isPassword) {
			SemanticsCommand copyCommand = new SemanticsCommand(this, (byte) 2);
			scope.set(ActionKeys.copyText, new LabeledAction(null, copyCommand));
			if (enabled && !readOnly) {
				SemanticsCommand cutCommand = new SemanticsCommand(this, (byte) 3);
				scope.set(ActionKeys.cutText, new LabeledAction(null, cutCommand));
			}
		}
		if (enabled && !readOnly) {
			SemanticsCommand pasteCommand = new SemanticsCommand(this, (byte) 5);
			scope.set(ActionKeys.pasteText, new LabeledAction(null, pasteCommand));
		}
	}

	@Override
	public final boolean shouldClearDescendantSemantics() {
		return true;
	}
}

/*
 * The picker's three column ids are walked from the last to the first, and any id below zero is
 * skipped. For each visited column the range comes either from the values in T and U or from V's
 * actual minimum and maximum, and the column's current value comes from V. Two flags carry over
 * from one column to the next. A column whose range changed is handed back to the picker through
 * b, and its grid view is scrolled so that the current value is selected.
 */
package unnamed;

import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.picker.DatePicker;

import java.util.ArrayList;

// Brings each date column's range and selection in line with the picker's current date.
public final class PickerColumnUpdater implements Runnable {
   public final DatePicker picker;
   public final boolean animate;

   public PickerColumnUpdater(DatePicker picker) {
      this.picker = picker;
      // The field is final and only set here, so run always takes the non-animated
      // setSelectedPosition path.
      this.animate = false;
   }

   @Override
   public final void run() {
      DatePicker picker = this.picker;
      boolean animate = this.animate;
      // Index i of this array pairs with DatePicker.a0[i] to pick the calendar field for that
      // column.
      int[] colIds = new int[] {picker.P, picker.O, picker.Q};
      int curMinAtMinimum = 1;
      // Both flags start at 1 and can only drop to 0, because they are narrowed with &= after each
      // column.
      int curMaxAtMaximum = 1;

      for(int col = 2; col >= 0; --col) {
         if (colIds[col] >= 0) {
            int calField = DatePicker.a0[col];
            int colId = colIds[col];
            ArrayList<PickerColumn> columns = picker.x;
            PickerColumn column = columns == null ? null : columns.get(colId);
            boolean columnChanged = false;
            // Worked case: if V and T agree on the field of the column visited first, the next
            // column's min is taken from T; once any visited column differs, every later column
            // uses V's actual minimum instead.
            if (curMinAtMinimum != 0) {
               int minValue = picker.T.get(calField);
               if (minValue != column.min) {
                  columnChanged = true;
                  column.min = minValue;
               }
            } else {
               int minValue = picker.V.getActualMinimum(calField);
               if (minValue != column.min) {
                  columnChanged = true;
                  column.min = minValue;
               }
            }

            if (curMaxAtMaximum != 0) {
               int maxValue = picker.U.get(calField);
               if (maxValue != column.max) {
                  columnChanged = true;
                  column.max = maxValue;
               }
            } else {
               int maxValue = picker.V.getActualMaximum(calField);
               if (maxValue != column.max) {
                  columnChanged = true;
                  column.max = maxValue;
               }
            }

            // These are updated only after this column's range is set, so they affect the columns
            // visited after it, not this one.
            curMinAtMinimum &= picker.V.get(calField) == picker.T.get(calField) ? 1 : 0;
            curMaxAtMaximum &= picker.V.get(calField) == picker.U.get(calField) ? 1 : 0;
            if (columnChanged) {
               // Only a column whose min or max actually changed is passed to b.
               picker.b(colIds[col], column);
            }

            int columnId = colIds[col];
            int newCurValue = picker.V.get(calField);
            PickerColumn column2 = (PickerColumn)picker.x.get(columnId);
            if (column2.current != newCurValue) {
               column2.current = newCurValue;
               VerticalGridView v = (VerticalGridView)picker.w.get(columnId);
               if (v != null) {
                  // The grid position counts from the column's min, which was set above: a current
                  // value of 15 with min 1 selects position 14.
                  int offset = newCurValue - ((PickerColumn)picker.x.get(columnId)).min;
                  if (animate) {
                     v.setSelectedPositionSmooth(offset);
                  } else {
                     v.setSelectedPosition(offset);
                  }
               }
            }
         }
      }

   }
}

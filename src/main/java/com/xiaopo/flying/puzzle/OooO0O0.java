/*
 * Rebuilds a PuzzleLayout from a PuzzleLayout.Info by choosing a grid subclass or an OooO0OO
 * subclass and replaying the recorded steps inside its layout() override. The order of calls is
 * fixed: outer bounds are set, layout() creates the lines, color, radian and padding are applied,
 * and then each line's endpoints are overwritten from the saved LineInfo list. OooO00o() and
 * update() are called only after those coordinates are in place.
 */
package com.xiaopo.flying.puzzle;

import layout.GridPuzzleLayout;

import android.graphics.RectF;

import com.xiaopo.flying.puzzle.slant.OooO0OO;

public class OooO0O0 {

    public static PuzzleLayout OooO00o(PuzzleLayout.Info info) {

        PuzzleLayout puzzleLayout;
        // A value of 0 selects the grid layout; any other value selects the OooO0OO layout.
        if (info.OooO00o == 0) {
            puzzleLayout = new GridPuzzleLayout() {
                @Override
                public void layout() {
                    for (int i = 0; i < info.OooO00o_3.size(); i++) {
                        PuzzleLayout.Step step = info.OooO00o_3.get(i);

                        switch (step.OooO00o_7) {
                            case 0:
                                // Steps are replayed with a fixed 0.5 rather than a stored value;
                                // the exact line positions are written afterwards from
                                // info.OooO0O0.
                                MoveLine(step.OooO0OO, step.OooO00o(), 0.5f);
                                break;
                            case 1:
                                ParallelMoveLine(step.OooO0OO, 0.5f);
                                break;
                            case 2:
                                SplitLine(step.OooO0OO, step.OooO0o0, step.OooO0o);
                                break;
                            case 3:
                                AddLine(step.OooO0OO, step.OooO0Oo, step.OooO00o());
                                break;
                            case 4:
                                Eliminate_line(step.OooO0OO);
                                break;
                        }
                    }
                }
            };
        } else {
            puzzleLayout = new OooO0OO() {
                @Override
                public void layout() {
                    for (int i = 0; i < info.OooO00o_3.size(); i++) {
                        PuzzleLayout.Step step = info.OooO00o_3.get(i);
                        // This branch handles only step codes 0 to 2; steps coded 3 or 4, and any
                        // unknown code in either branch, are skipped.
                        switch (step.OooO00o_7) {
                            case 0:
                                OooO0Oo(step.OooO0OO, step.OooO00o(), 0.5f);
                                break;
                            case 1:
                                OooO0OO(step.OooO0OO, 0.5f, 0.5f, 0.5f, 0.5f);
                                break;
                            case 2:
                                OooO0o(step.OooO0OO, step.OooO0o0, step.OooO0o);
                                break;
                        }
                    }
                }
            };
        }

        // Bounds are set before layout() runs its steps.
        puzzleLayout.setOuterBounds(new RectF(info.OooO0OO,
                info.OooO0Oo, info.OooO0o0,
                info.OooO0o));

        puzzleLayout.layout();

        puzzleLayout.setColor(info.OooO0O0_4);
        puzzleLayout.setRadian(info.OooO0O0_3);
        puzzleLayout.setPadding(info.OooO00o_4);

        // Each LineInfo is matched to getLines().get(i) by index, so the rebuilt layout must
        // produce its lines in the saved order and at least as many as were saved; any extra lines
        // keep their positions from layout().
        for (int i = 0; i < info.OooO0O0.size(); i++) {
            PuzzleLayout.LineInfo lineInfo = info.OooO0O0.get(i);
            OooO00o line = puzzleLayout.getLines().get(i);
            line.startPoint().x = lineInfo.OooO00o;
            line.startPoint().y = lineInfo.OooO0O0;

            line.endPoint().x = lineInfo.OooO0OO;
            line.endPoint().y = lineInfo.OooO0Oo;
        }

        // Called only after every saved endpoint has been written back.
        puzzleLayout.OooO00o();
        puzzleLayout.update();

        return puzzleLayout;
    }
}

package app.core;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayoutFactory {
  public static List<PuzzleLayout> layoutsFor(int count) {
    List<PuzzleLayout> layouts = new ArrayList<>();

    // Count 1 gives four layouts, 2 gives two and 3 gives six, and any other count gives an empty
    // list.
    switch (count) {
      case 2:
        for (int i = 0; i < 2; i++) {
          layouts.add(new PuzzleLayoutTwo(i));
        }
        break;
      case 3:
        for (int i = 0; i < 6; i++) {
          layouts.add(new PuzzleLayoutSix(i));
        }
        break;
      case 1:
        for (int i = 0; i < 4; i++) {
          layouts.add(new PuzzleLayoutFour(i));
        }
    }

    return layouts;

  }
}

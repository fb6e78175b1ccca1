/*
 * Lays out one page of level tiles at a time and rebuilds the controls on each page turn. Tiles up
 * to the saved unlocked level start their level; higher ones are grey and do nothing.
 */
package edu.ralnono.cse.lol;

// The level chooser: pages of numbered tiles; the levels above the highest unlocked are locked
class Chooser extends LolScreen {
	Chooser() {
		showPage(0);
	}

	void showPage(final int page) {
		ChooserConfiguration config = Lol.sGame.chooserConfig();
		int rows = config.getRows(), columns = config.getColumns(), perPage = rows * columns;
		int levels = Lol.sGame.lolConfig().getNumLevels(), unlocked = Score.readUnlocked();
		float w = mHud.viewportWidth, h = mHud.viewportHeight;
		// the tiles fill the screen inside a 40 pixel border of arrows
		float cellWidth = (w - 80) / columns, cellHeight = (h - 80) / rows;
		// The tiles are square: the smaller cell side less a 10 pixel gap. At 480 by 320 with 3 by
		// 5, cells are 80 by 80, so tiles are 70.
		float size = Math.min(cellWidth, cellHeight) - 10;
		// Clearing first lets the arrows rerun showPage without stacking the old tiles.
		mControls.clear();
		for (int i = 0; i < perPage && page * perPage + i < levels; i++) {
			final int level = page * perPage + i + 1;
			float x = 40 + (i % columns) * cellWidth + (cellWidth - size) / 2;
			// Rows count down from the top, since y grows upward.
			float y = h - 40 - (i / columns + 1) * cellHeight + (cellHeight - size) / 2;
			// A locked tile gets a null press, so LolScreen.touchDown skips it.
			mControls.add(Controls.button(x, y, size, size, config.getLevelTileImage(),
					level <= unlocked ? () -> Lol.sGame.doPlayLevel(level) : null, null));
			int shade = level <= unlocked ? 0 : 160;
			mControls.add(Controls.text(x, y + size / 2 + 10, size, () -> "" + level, config.getFont(), shade, shade,
					shade, 20));
		}
		if (page > 0)
			mControls.add(Controls.button(0, h / 2 - 30, 40, 60, config.getLeftArrowImage(), () -> showPage(page - 1), null));
		// With 100 levels at 15 a page, page 6 holds levels 91 to 100, and 105 is not below 100,
		// so it shows no right arrow.
		if ((page + 1) * perPage < levels)
			mControls.add(Controls.button(w - 40, h / 2 - 30, 40, 60, config.getRightArrowImage(),
					() -> showPage(page + 1), null));
		// Level 0 is the menu.
		mControls.add(Controls.button(0, h - 30, 40, 30, config.getBackButtonImage(), () -> Lol.sGame.doPlayLevel(0), null));
	}
}

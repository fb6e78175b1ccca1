/*
 * Supplies the level chooser's settings: a grid of 3 rows by 5 columns, so 15 level tiles a page,
 * with its tile, arrow and back-button images and its font.
 */
package com.solmenex.simpleRace;

import edu.ralnono.cse.lol.ChooserConfiguration;

public class ChooserConfig implements ChooserConfiguration {
	public int getRows() {
		return 3;
	}

	public int getColumns() {
		return 5;
	}

	public String getLevelTileImage() {
		return "leveltile.png";
	}

	public String getLeftArrowImage() {
		return "leftarrow.png";
	}

	public String getRightArrowImage() {
		return "rightarrow.png";
	}

	public String getBackButtonImage() {
		return "backarrow.png";
	}

	public String getFont() {
		return "Halogen.ttf";
	}
}

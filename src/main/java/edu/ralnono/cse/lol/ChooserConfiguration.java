package edu.ralnono.cse.lol;

// the level chooser's grid, images and font
public interface ChooserConfiguration {
	public int getRows();

	public int getColumns();

	public String getLevelTileImage();

	public String getLeftArrowImage();

	public String getRightArrowImage();

	public String getBackButtonImage();

	public String getFont();
}

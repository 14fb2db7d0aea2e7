/*
 * Draws a round button with OpenGL in the screen's bottom-right corner. initialize loads two
 * bitmaps chosen by screen size and sets the area and padding. setGLTexturPlane must then run
 * before onDraw, because both use glImage. releaseAll frees the plane and sets it to null, after
 * which those two methods cannot run.
 */
package com.rentevo.ss2010Lite.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.rentevo.nexus2.NexusGLActivity;
import com.rentevo.nexus2.ui.UIArea;
import com.rentevo.nexus2.ui.UIControllerView;
import com.rentevo.nexus2.ui.UIGraphics;
import com.rentevo.nexus2.ui.UITexturePlane;

import javax.microedition.khronos.opengles.GL10;

public class UISelectButton extends UIArea
{
	/**
	 * Receives the two bitmaps, and onDraw passes mStatus to its draw call. Nothing in this class
	 * changes mStatus.
	 */
	private UITexturePlane glImage;

	private int topPadding;
	private int leftPadding;

	@Override
	public void releaseAll ( )
	{
		if ( glImage != null )
		{
			glImage.releaseAll ( );
			glImage = null;
		}
	}

	@Override
	public void initialize ( )
	{
		Bitmap[] buttonImg = new Bitmap[2];

		if ( NexusGLActivity.isLargeScreen ) // LARGE
		{
			buttonImg[0] = UIGraphics.createImage ( "ui/large/round.png" );
			buttonImg[1] = UIGraphics.createImage ( "ui/large/round_effect.png" );
			// On large screens a 130 by 130 area sits flush with the right and bottom edges. The
			// small layout uses 80 by 80 with 20 pixels left free below.
			setPosition ( UIControllerView.width - 130 ,
				UIControllerView.height - 130 , 130 , 130 );
		}
		else
		{
			buttonImg[0] = UIGraphics.createImage ( "ui/round.png" );
			buttonImg[1] = UIGraphics.createImage ( "ui/round_effect.png" );
			setPosition ( UIControllerView.width - 80 ,
				UIControllerView.height - 100 , 80 , 80 );
		}

		// Padding centres the bitmap in the area. For example, an 80-pixel area and a 60-pixel
		// image give (80-60)/2 = 10. Odd differences round down, and an image larger than the area
		// gives a negative padding.
		leftPadding = ( mWidth - buttonImg[0].getWidth ( ) ) / 2;
		topPadding = ( mHeight - buttonImg[0].getHeight ( ) ) / 2;

		glImage = new UITexturePlane ( );

		glImage.setTextureImages ( buttonImg );
	}

	@Override
	public void setGLTexturPlane ( GL10 gl )
	{
		glImage.setScreenSize ( UIControllerView.width , UIControllerView.height );
		glImage.setPlanePosition ( mX + leftPadding , mY + topPadding );
		glImage.initializeTexturPlane ( gl );
	}

	@Override
	public void onDraw ( Canvas canvas )
	{}

	@Override
	public void onDraw ( GL10 gl )
	{
		glImage.draw ( gl , mStatus );
	}

	@Override
	public void onAction ( int uiAreaAction , int x , int y )
	{}

}

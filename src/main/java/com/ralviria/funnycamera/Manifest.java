/*
 * Declares the custom C2D_MESSAGE permission name as a string constant.
 */
package com.ralviria.funnycamera;

public final class Manifest {

	public static final class permission {

		public static final String C2D_MESSAGE = "com.ralviria.funnycamera.permission.C2D_MESSAGE";
	}
}

/*
 * Builds a grid terrain of sizeX by sizeZ points whose heights come either from a grayscale image,
 * when loaded and Start.toggle_B is set, or from a pseudo-random hash plus box-shaped Mountain
 * offsets. The grid is split into 3x3 patches centred on odd indices. Each patch is a ten-vertex
 * fan stored in a VertexArrayNode with eight collision triangles. makeArrayHeightMapField must run
 * before makeCollision, which must run before testCollision or resetArrayHeightMapField, because
 * they all read arraynodes. As the player moves, resetArrayHeightMapField scrolls the grid two
 * points at a time and rebuilds the row or column of patches that wrapped around.
 */
package seldeZa;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;

import javax.imageio.ImageIO;

import net.java.games.jogl.GL;

public class HeightMap extends JoglWrapper {

	/** 
	 * Anzahl an Knoten der Map (x und z) und deren Hälfte
	 */
	private int sizeX = 12;
	private int sizeZ = 12;
	/**
	 * Integer halves, equal to the number of patches per axis; a size of 13 gives 6.
	 */
	private int sizeX2 = 6;
	private int sizeZ2 = 6;

	/** Anzahl an Knoten für Map (x und z) */
	public void setArraySize(int xz) {
		setArraySize(xz, xz);
	}
	/** Anzahl an Knoten für Map (x und z) */
	public void setArraySize(int x, int z) {
		sizeX = x;
		sizeZ = z;
		sizeX2 = x / 2;
		sizeZ2 = z / 2;
	}

	/** Breite/Tiefe der Map in echt */
	public void setWidthDepth(float w, float d) {
		width = w;
		depth = d;
	}

	/** 
	 * Spielerbewegung ist Randlos und wird dementsprechend eingesetzt -> 
	 * nötig zur Berechnung des Terrains
	 */
	public void setPlayerBounds(Player player, float widthMovement, float depthMovement) {
		// Call setWidthDepth first, because the maximum bounds subtract the current width and
		// depth. For example, a movement of 200 with width 100 gives minXWorld -100 and maxXWorld
		// 0.
		playerWidth = widthMovement;
		playerDepth = depthMovement;
		player.minXWorld = -widthMovement / 2;
		player.minZWorld = -depthMovement / 2;
		player.maxXWorld = widthMovement / 2 - width;
		player.maxZWorld = depthMovement / 2 - depth;
	}

	/**Breite und Tiefe der Map */
	private float width = 100;
	private float depth = 100;

	/** Textur über die Gesamte Map (1 = 1 mal drauf) */
	private float textureWidthStretch = 1f;
	private float textureDepthStretch = 1f;
	/**Ist gleichzusetzen mit den Boundaries des Spielers */
	private float playerWidth = 100;
	private float playerDepth = 100;

	float px = 0;
	float sx = 1;
	float py = 0;
	float sy = 1;

	public void setTextureSize(float widthStretch, float depthStretch) {
		textureWidthStretch = widthStretch;
		textureDepthStretch = depthStretch;
	}

	public void setTextureSize() {
		setTextureSize(1, 1);
	}

	/** Zufallsgeneratorverhalten für Landschaftarray */
	int myFactorX = 43217;
	int myFactorZ = 54321;
	int myModule1 = 113;

	/** Höhenlimits für Ebene */
	private float heightFrom = 0;
	private float heightTo = 5;

	public void setHeightRange(float from, float to) {
		heightFrom = from;
		heightTo = to;
	}

	private short[][] heightMapShorts = null;
	/** Höhentextur */
	private int heightMapWidth;
	private int heightMapDepth;
	/**lädt Heightmap Textur bestimmten Pfadname */
	public void loadHeightMapTexture(String heightmapFile) {
		try {
			if(heightmapFile != null) {
				// A missing resource or unreadable image throws and is caught below; the message
				// is printed and heightMapShorts keeps its previous value.
				BufferedInputStream in = new BufferedInputStream(getClass().getClassLoader().getResourceAsStream(heightmapFile));
				BufferedImage bufferedImage;
				try {
					bufferedImage = ImageIO.read(in);
				} finally {
					in.close();
				}
				heightMapWidth = bufferedImage.getWidth();
				heightMapDepth = bufferedImage.getHeight();
				heightMapShorts= new short[heightMapWidth][heightMapDepth];
				for(int y = 0; y < bufferedImage.getHeight(); y++) {
					for(int x = 0; x < bufferedImage.getWidth(); x++) {
						// The lowest byte of the ARGB value is the blue channel. Only it is kept,
						// as 0..255, which is enough for a grayscale image.
						int n = bufferedImage.getRGB(x, y)&0xff;
						heightMapShorts[x][y] = (short)n;
					}
				}
			}
		} catch (Exception ee) {
			System.err.println ("File \"" + heightmapFile + "\" not found!");
		}
	}
	private float getHeight(int x, int z) {
		return getHeight(x, z, heightFrom, heightTo);
	}

	/**Höhe eines Gitterpunkts: aus der Heightmap oder pseudozufällig plus Berge*/
	private float getHeight(int x, int z, float from, float to) {
		if (heightMapShorts != null && Start.toggle_B) {
			// Wraps grid indices into the image with the non-negative mod, offset by half its
			// size, so grid index 0 reads the image centre and the image repeats as a tile.
			x = mod(x + heightMapWidth/2, heightMapWidth);
			z = mod(z + heightMapDepth/2, heightMapDepth);
			// Maps a pixel value of 0..255 linearly onto from..to; a value of 255 gives exactly
			// to.
			return heightMapShorts[x][z] / 255f * (to - from) + from;
		}
		// Java % can be negative, so the result is shifted into 1..113. For x = 1, z = 0: 43217 %
		// 113 = 51, giving height 5 * 51 / 113 ≈ 2.26 with the default range, plus any mountains.
		float n = (myFactorX * x + myFactorZ * z) % myModule1;
		if (n <= 0)
			n += myModule1;
		// Mountains are looked up at the point's world coordinates, not at its grid indices.
		return (to - from) * n / myModule1 + from + getMountainHeights(x * dx - mx, z * dz - mz);
	}
	private float getMountainHeights(float x, float z) {
		float sum = 0;
		// Overlapping mountains add their heights.
		for (Mountain run = mountainList; run != null; run = run.next) {
			sum += run.getHeight(x, z);
		}
		return sum;
	}

	/** Liste aller Mountains */
	private Mountain mountainList = null;
	private VertexArrayNode[][] arraynodes;

	class Mountain {

		/**Höhe der Verzerrung und Relative Punktposition um Punkt darum anzuheben*/
		private Mountain next = null;
		private float atx;
		private float atz;
		private float width;
		private float height;
		private float depth;
		/** Neuer Berg über bestimmte Bereich mit best. Breite / Tiefe*/
		public Mountain(float atx, float atz, float width, float height, float depth) {
			this.atx = atx;
			this.atz = atz;
			this.width = width;
			this.height = height;
			this.depth = depth;
			// Constructing a Mountain registers it at the head of the enclosing map's
			// mountainList; heights computed afterwards include it.
			next = mountainList;
			mountainList = this;
		}
		/** Gibt dem positiven Gelände-Modifizierungsfaktor zurück */
		public float getHeight(float x, float z) {
			// width and depth act as half-extents, and the test is strict. With atx 0 and width
			// 10, x = 9.9 is raised but x = 10 is not.
			if (Math.abs(x - atx) < width && Math.abs(z - atz) < depth)
				return height;
			return 0;
		}
	}

	// überprüft mit Spieler Kollision
	public void testCollision(Player player) {
		float x = player.loc.get1();
		float z = player.loc.get3();
		int xfrom = (int) Math.floor((x - 20 + mx) / dx);
		int zfrom = (int) Math.floor((z - 20 + mz) / dz);
		int xto = (int) Math.floor((x + 20 + mx) / dx);
		int zto = (int) Math.floor((z + 20 + mz) / dz);
		xfrom = mod(xfrom, sizeX2);
		xto = mod(xto, sizeX2);
		zfrom = mod(zfrom, sizeZ2);
		zto = mod(zto, sizeZ2);
		// Each of the eight triangles of every patch is tested against the player.
		for (int xx = 1; xx < sizeX; xx += 2) {
			for (int zz = 1; zz < sizeZ; zz += 2) {
				for (int i = 0; i < 8; i++) {
					arraynodes[xx / 2][zz / 2].collObjs[i].collision(player);
				}
			}
		}
	}

	public void resetArrayHeightMapField(Player player) {
		float x = player.loc.get1();
		float z = player.loc.get3();
		// absx records how far the grid has scrolled, always in even steps, and the player is kept
		// within about one spacing of its centre. Each axis shifts at most once per call.
		if ((absx + 1) * dx < x) {
			absx += 2;
			// The patch column that falls off the low side is reused at the far side. With sizeX
			// 12 and absx going from 0 to 2, column 0 (centre 1) is rebuilt with centre 2 + 11 =
			// 13.
			int newx = mod(sizeX2 - 1 + absx / 2, sizeX2);
			for (int zz = 1 + absz; zz < sizeZ + absz; zz += 2) {
				VertexArrayNode van = arraynodes[newx][mod(zz, sizeZ) / 2];
				// Höhen überprüfen und setzen
				van.reset();
				makeAllArrayAll(van, absx + sizeX - 1, zz);

				setCollision(van, absx + sizeX - 1, zz);
			}
		} else if (x < (absx - 1) * dx) {
			absx -= 2;
			// Mirror case: with absx going from 0 to -2, column mod(6 - 1, 6) = 5 (centre 11) is
			// rebuilt with centre -2 + 1 = -1.
			int newx = mod(sizeX2 + absx / 2, sizeX2);
			for (int zz = 1 + absz; zz < sizeZ + absz; zz += 2) {
				VertexArrayNode van = arraynodes[newx][mod(zz, sizeZ) / 2];
				// Höhen überprüfen und setzen
				van.reset();
				makeAllArrayAll(van, absx + 1, zz);

				setCollision(van, absx + 1, zz);
			}
		}
		if ((absz + 1) * dz < z) {
			absz += 2;
			int newz = mod(sizeZ / 2 - 1 + absz / 2, sizeZ / 2);
			for (int xx = 1 + absx; xx < sizeX + absx; xx += 2) {
				VertexArrayNode van = arraynodes[mod(xx, sizeX) / 2][newz];
				// Höhen überprüfen und setzen
				van.reset();
				makeAllArrayAll(van, xx, absz + sizeZ - 1);

				setCollision(van, xx, absz + sizeZ - 1);
			}
		} else if (z < (absz - 1) * dz) {
			absz -= 2;
			int newz = mod(sizeZ / 2 + absz / 2, sizeZ / 2);
			for (int xx = 1 + absx; xx < sizeX + absx; xx += 2) {
				VertexArrayNode van = arraynodes[mod(xx, sizeX) / 2][newz];
				// Höhen überprüfen und setzen
				van.reset();
				makeAllArrayAll(van, xx, absz + 1);

				setCollision(van, xx, absz + 1);
			}
		}
	}

	// Modulo mit nicht-negativem Ergebnis
	private int mod(int a, int b) {
		// Returns a value in 0..b-1 for positive b; for example, mod(-1, 6) gives 5.
		int r = a % b;
		if (r >= 0)
			return r;
		else
			return b + r;
	}

	private void makeAllArrayAll(VertexArrayNode van, int xxx, int z) {
		// Writes the centre, then the eight ring neighbours, then the first ring point again to
		// close the fan: ten vertices in the same order makeDisplayList uses for GL_TRIANGLE_FAN.
		makeArrayAll(van, xxx, z);
		makeArrayAll(van, xxx - 1, z - 1);
		makeArrayAll(van, xxx - 1, z);
		makeArrayAll(van, xxx - 1, z + 1);
		makeArrayAll(van, xxx, z + 1);
		makeArrayAll(van, xxx + 1, z + 1);
		makeArrayAll(van, xxx + 1, z);
		makeArrayAll(van, xxx + 1, z - 1);
		makeArrayAll(van, xxx, z - 1);
		makeArrayAll(van, xxx - 1, z - 1);
	}

	// erstellt VertexArray-----------------------------------------------------------------

	/** Verschiebung des Arrays (in Schritten von 2) */
	private int absx = 0;
	private int absz = 0;

	// Texturbereich -> setzt sx und sy und px, py
	private void setTextureSizePrivate() {
		// Offsets texture coordinates by 0.5. Without a height image and with defaults (width 100,
		// sizeX 12, playerWidth 100, stretch 1), sx = 1200 and the later ssx = 1/12, so one
		// texture repeat spans twelve grid steps.
		px = 0.5f;
		py = 0.5f;
		if(heightMapShorts != null) {
			sx = textureWidthStretch * width * heightMapWidth;
			sy = textureDepthStretch * depth * heightMapDepth;
		} else {
			sx = textureWidthStretch * sizeX * playerWidth;
			sy = textureDepthStretch * sizeZ * playerDepth;
		}
	}

	// erstellt VertexArrayNode[][] arraynodes
	public void makeArrayHeightMapField(String textureOfArea, float[] backgroundColor, float translateX, float translateY, float translateZ) {
		// textur-------------------------
		setTextureSizePrivate();

		// Needs nodes to be set before this call, because each new patch is added to it.
		arraynodes = new VertexArrayNode[sizeX / 2][sizeZ / 2];
		ssx = width / sx;
		ssy = depth / sy;

		// punktabstand
		dx = width / sizeX;
		dz = depth / sizeZ;
		mx = width / 2;
		mz = depth / 2;

		for (int xx = 1; xx < sizeX; xx += 2) {
			for (int zz = 1; zz < sizeZ; zz += 2) {
				VertexArrayNode van = new VertexArrayNode(translateX, translateY, translateZ);
				arraynodes[xx / 2][zz / 2] = van;
				nodes.add(van);
				van.set(10, 6, backgroundColor, texture(textureOfArea));
				makeAllArrayAll(van, xx, zz);
			}
		}
	}

	// füllt den Vertexbuffer
	private void makeArrayAll(VertexArrayNode van, int x, int z) {
		// Writes texture coordinate, normal data and position in that order for one vertex,
		// matching the GL call order in drawAll. The normal receives the point and its four axis
		// neighbours, given as offsets relative to the point.
		van.setBuffer(px + x * ssx, py + z * ssy);
		zeichneNormal(van,
				0, getHeight(x, z), 0,
				-dx, getHeight(x - 1, z), 0,
				0, getHeight(x, z - 1), -dz,
				dx, getHeight(x + 1, z), 0,
				0, getHeight(x, z + 1), dz);
		// World position: grid index times spacing, shifted by half the map so index 0 lies at
		// -width/2.
		van.setBuffer(
				van.vertices,
				dx * x - mx, getHeight(x, z), dz * z - mz);
		van.vertexLength++;
	}

	/** Punktabstände im Array */
	private float ssx = width / sx;
	private float ssy = depth / sy;
	private float dx = width / sizeX;
	private float dz = depth / sizeZ;
	private float mx = width / 2;
	private float mz = depth / 2;

	/** Erstellung und Abspeichern von DisplayList */
	public int makeDisplayList(String textureForArea, float[] colorOfArea) {
		// punktabstand
		ssx = width / sx;
		ssy = depth / sy;

		dx = width / sizeX;
		dz = depth / sizeZ;
		mx = width / 2;
		mz = depth / 2;
		int nn = starterTexture(textureForArea);
		material(colorOfArea);

		for (int xx = 1; xx < sizeX; xx += 2) {
			for (int zz = 1; zz < sizeZ; zz += 2) {
				gl.glBegin(GL.GL_TRIANGLE_FAN);
				drawAll(xx, zz);
				drawAll(xx - 1, zz - 1);
				drawAll(xx - 1, zz);
				drawAll(xx - 1, zz + 1);
				drawAll(xx, zz + 1);
				drawAll(xx + 1, zz + 1);
				drawAll(xx + 1, zz);
				drawAll(xx + 1, zz - 1);
				drawAll(xx, zz - 1);
				drawAll(xx - 1, zz - 1);
				gl.glEnd();
			}
		}

		finisherTexture();
		// Returns the value obtained from starterTexture.
		return nn;
	}

	// zeichnet
	private void drawAll(int x, int z) {
		gl.glTexCoord2f(px + x * ssx, py + z * ssy);
		zeichneNormal(
				0, getHeight(x, z), 0,
				-dx, getHeight(x - 1, z), 0,
				0, getHeight(x, z - 1), -dz,
				dx, getHeight(x + 1, z), 0,
				0, getHeight(x, z + 1), dz);
		gl.glVertex3f(
				dx * x - mx, getHeight(x, z), dz * z - mz);
	}

	public void makeCollision() {
		dx = width / sizeX;
		dz = depth / sizeZ;
		mx = width / 2;
		mz = depth / 2;
		for (int x = 1; x < sizeX; x += 2) {
			for (int z = 1; z < sizeZ; z += 2) {
				makeCollision(arraynodes[x / 2][z / 2], x, z);
			}
		}
	}

	private void makeCollision(VertexArrayNode van, int x, int z) {
		int index = 0;
		// Fills entries 0..7 with the eight triangles of the fan: each is the centre plus two
		// consecutive ring points, in the same ring order as the vertices.
		JoglNodeContainer.CollisionObject[] arr = van.collObjs;
		arr[index++] = makeColl(
				x, z,
				x - 1, z - 1,
				x - 1, z);
		arr[index++] = makeColl(
				x, z,
				x - 1, z,
				x - 1, z + 1);
		arr[index++] = makeColl(
				x, z,
				x - 1, z + 1,
				x, z + 1);
		arr[index++] = makeColl(
				x, z,
				x, z + 1,
				x + 1, z + 1);
		arr[index++] = makeColl(
				x, z,
				x + 1, z + 1,
				x + 1, z);
		arr[index++] = makeColl(
				x, z,
				x + 1, z,
				x + 1, z - 1);
		arr[index++] = makeColl(
				x, z,
				x + 1, z - 1,
				x, z - 1);
		arr[index++] = makeColl(
				x, z,
				x, z - 1,
				x - 1, z - 1);
	}

	private JoglNodeContainer.CollisionObject makeColl(int x, int z, int x1, int z1, int x2, int z2) {
		// The CollisionObject is created as an inner instance bound to nodes, with corners in
		// world x/z and heights set afterwards.
		JoglNodeContainer.CollisionObject coll = nodes.new CollisionObject(
				dx * x - mx, dz * z - mz,
				dx * x1 - mx, dz * z1 - mz,
				dx * x2 - mx, dz * z2 - mz, null);
		coll.setHeight(getHeight(x, z), getHeight(x1, z1), getHeight(x2, z2));
		return coll;
	}

	private void setCollision(VertexArrayNode van, int x, int z) {
		int index = 0;
		// Same triangle layout as makeCollision, but it updates the existing objects in place.
		// This lets resetArrayHeightMapField reuse a patch without allocating.
		JoglNodeContainer.CollisionObject[] arr = van.collObjs;
		setColl(arr[index++],
				x, z,
				x - 1, z - 1,
				x - 1, z);
		setColl(arr[index++],
				x, z,
				x - 1, z,
				x - 1, z + 1);
		setColl(arr[index++],
				x, z,
				x - 1, z + 1,
				x, z + 1);
		setColl(arr[index++],
				x, z,
				x, z + 1,
				x + 1, z + 1);
		setColl(arr[index++],
				x, z,
				x + 1, z + 1,
				x + 1, z);
		setColl(arr[index++],
				x, z,
				x + 1, z,
				x + 1, z - 1);
		setColl(arr[index++],
				x, z,
				x + 1, z - 1,
				x, z - 1);
		setColl(arr[index++],
				x, z,
				x, z - 1,
				x - 1, z - 1);
	}

	private void setColl(JoglNodeContainer.CollisionObject arr, int x, int z, int x1, int z1, int x2, int z2) {
		arr.setCollisionObject(
				dx * x - mx, dz * z - mz,
				dx * x1 - mx, dz * z1 - mz,
				dx * x2 - mx, dz * z2 - mz);
		arr.setHeight(getHeight(x, z), getHeight(x1, z1), getHeight(x2, z2));
	}

	private JoglNodeContainer.CollisionObject makeCollStandard(int x, int z, int x1, int z1, int x2, int z2) {
		// Writes the triangle through nodes and returns the object that nodes now holds as
		// lastCollObject.
		nodes.setCollision(
				dx * x - mx, dz * z - mz,
				dx * x1 - mx, dz * z1 - mz,
				dx * x2 - mx, dz * z2 - mz);
		nodes.setHeight(getHeight(x, z), getHeight(x1, z1), getHeight(x2, z2));
		return nodes.lastCollObject;
	}
}

/*
 * Sorts scene nodes into a uniform grid of cells over the world's X/Z extent and draws them cell
 * by cell outward from the camera's cell. makeDisplayArray must run first: it fixes the grid
 * bounds and cell size and builds the per-cell node lists and per-cell Query objects that add and
 * add2 then fill. Each frame, drawFrustum or the five-argument drawArray calls the given display
 * list, draws the camera cell and ring 1, then walks square rings of growing distance. The
 * five-argument drawArray uses occlusion queries and direction flags to stop early. The frame
 * number passed down lets a node that spans several cells be drawn once per frame.
 */
package seldeZa;

import net.java.games.jogl.GL;

/**
 * This class does Culling for Quaders (non open things like houses)<br>
 */
public class OcclusionCulling{
	
	/**
	 * Shared GL context used for glCallList, handed to every Query when the grid is built and
	 * copied into each node by add and add2, so it has to be set before makeDisplayArray.
	 */
	static GL gl;

	/**
	 * no culling<br>
	 */
	public static void drawArray(int cl,long number){
		// Until makeDisplayArray has run there is no grid, so nothing is drawn.
		if(displayArray == null)
			return;
		for(int xx=0; xx<numberXWorld;xx++)
		  for(int zz=0; zz<numberZWorld;zz++){
		  	for(DisplayQueryEntry dis=displayArray[xx][zz];dis!=null;dis=dis.next){
		  	  // A node covering several cells sits in several lists; stamping it with the frame
		  	  // number means it is drawn once per call with a given number.
		  	  if(dis.node.number != number){		  	    
		  	    dis.node.draw();
		  	    dis.node.number = number;
		  	  }
		  	}
		  }
	}

	//TODO: lod must be transparent to occlusion culling
	private static void display(long number, int x, int z) {
		// Reads the near list of the cell; a cell that never received a node holds null and is
		// skipped, otherwise the head entry gets the frame number.
		DisplayQueryEntry dis = displayArray[x][z];
		if(dis==null)
			return;				
		dis.display(number);		
	}

	private static void display2(long number, int x, int z) {
		// Same as display but reads the lists filled by add2, used for rings at or beyond
		// LodDepth.
		DisplayQueryEntry dis = displayArray2[x][z];
		if(dis==null)
			return;				
		dis.display(number);		
	}

	
	/**
	 *
	 * occlusion culling is working on a actual camera field<br>
	 * and around that area (rings) work...
	 *
	 */
	public static void drawFrustum(int cl,long number, float x, float y, float z){
		if(displayArray == null)
			return;
		//draw without culling
		gl.glCallList(cl);
		//dont cull center
		
		int centerX = (int)minmax((x-minXWorld)/deltaXWorld, 0, numberXWorld-1);
		// Both center indices are clamped before the cast truncates them: with minXWorld 0,
		// deltaXWorld 10 and 10 cells, x = -5 gives 0 and x = 105 gives 10.5, clamped to 9.
		int centerZ = (int)minmax((z-minZWorld)/deltaZWorld, 0, numberZWorld-1);
		
		//no direction occluded
		oben = true;
		// All four directions start open; only drawRoundHeight closes them, so the rings walked by
		// drawSector run until every side has left the grid.
		unten = true;
		links = true;
		rechts = true;
		
		// The camera cell is drawn without any test and counted as the first block.
		display(number, centerX,centerZ);
		blockCount=1;
		query3=0;
		query2=0;
		query1=0;
		int nr = 1;
		// Ring 1 is drawn without queries or direction checks, so the camera cell's neighbours are
		// never culled.
		drawRound1(number, centerX,centerZ);

		// Rings from distance 2 onward are drawn until drawSector reports that no side is still
		// inside the grid.
		nr++;
		while(drawSector(nr++,number,centerX,centerZ));
		//update statistics
		Start.QuaderRenderer.numberOfBlocks=blockCount;
		// Per-frame counts are published on Start.QuaderRenderer once the walk ends.
		Start.QuaderRenderer.query1 = query1;
		Start.QuaderRenderer.query2 = query2;
		Start.QuaderRenderer.query3 = query3;
	}
	
	
	/**
	 * Same frame walk as drawFrustum, but rings from distance 2 go through drawRoundHeight, so a
	 * ring's cells are drawn only if their queries report them visible, and the walk ends at the
	 * first ring with no visible cell.
	 */
	public static void drawArray(int cl,long number, float x, float y, float z){
		if(displayArray == null)
			return;
		//draw without culling
		gl.glCallList(cl);
		//dont cull center
		
		int centerX = (int)minmax((x-minXWorld)/deltaXWorld, 0, numberXWorld-1);
		int centerZ = (int)minmax((z-minZWorld)/deltaZWorld, 0, numberZWorld-1);
		
		//no direction occluded
		oben = true;
		unten = true;
		links = true;
		rechts = true;
		
		display(number, centerX,centerZ);
		blockCount=1;
		query3=0;
		query2=0;
		query1=0;
		int nr = 1;
		drawRound1(number, centerX,centerZ);
		
		nr++;		
		while(drawRoundHeight(nr++,number,centerX,centerZ));
		//update statistics
		Start.QuaderRenderer.numberOfBlocks=blockCount;
		Start.QuaderRenderer.query1 = query1;
		Start.QuaderRenderer.query2 = query2;
		Start.QuaderRenderer.query3 = query3;
	}

	
	/**
	 * Draws the square ring at the given distance without queries. Columns at centerX±distance
	 * span z from centerZ-distance to centerZ+distance, while rows at centerZ±distance span only
	 * the inner x range, so each corner is visited once: center (5,5), distance 2 gives columns
	 * x=3 and x=7 over z 3..7 and rows z=3 and z=7 over x 4..6, 16 cells. Ranges are clamped to
	 * the grid, a side wholly outside it is skipped, and the result is true if any side was drawn.
	 */
	static boolean drawSector(int distance, long number, int centerX, int centerZ) {
		boolean tobecontinued=false;
		int x = centerX-distance;
		int z = centerZ-distance;
		int xmax = min(numberXWorld-1,x+2*distance-1);
		int xmin = max(0,x+1);
		int zmax  = min(numberZWorld-1,z+2*distance);
		int zmin = max(0,z);

		// Rings nearer than LodDepth draw from the add lists, farther rings from the add2 lists.
		if(distance < Start.QuaderRenderer.LodDepth){
			x = centerX-distance;
			if(links && x >=0){
				tobecontinued=true;	
				for(int zz=zmin; zz<=zmax;zz++){
					display(number,x,zz);
					blockCount++;
				}
			}
			x = centerX+distance;
			if(rechts && x<numberXWorld){
				tobecontinued=true;
				for(int zz=zmin; zz<=zmax;zz++){
					display(number,x,zz);
					blockCount++;
				}
			}
			z = centerZ-distance;
			if(oben && z>=0){
				tobecontinued=true;
				for(int xx=xmin;xx <=xmax;xx++){
					display(number,xx,z);
					blockCount++;
				}
			}
			z = centerZ+distance;
			if(unten && z<numberZWorld){
				tobecontinued=true;
				for(int xx=xmin;xx <=xmax;xx++){
					display(number,xx,z);
					blockCount++;
				}
				return tobecontinued;
			}		
		}else{
			x = centerX-distance;
			if(links && x >=0){
				tobecontinued=true;	
				for(int zz=zmin; zz<=zmax;zz++){
					display2(number,x,zz);
					blockCount++;
				}
			}
			x = centerX+distance;
			if(rechts && x<numberXWorld){
				tobecontinued=true;
				for(int zz=zmin; zz<=zmax;zz++){
					display2(number,x,zz);
					blockCount++;
				}
			}
			z = centerZ-distance;
			if(oben && z>=0){
				tobecontinued=true;
				for(int xx=xmin;xx <=xmax;xx++){
					display2(number,xx,z);
					blockCount++;
				}
			}
			z = centerZ+distance;
			if(unten && z<numberZWorld){
				tobecontinued=true;
				for(int xx=xmin;xx <=xmax;xx++){
					display2(number,xx,z);
					blockCount++;
				}
				return tobecontinued;
			}		
		}
		return tobecontinued;
	}

	/**
	 * Cells handed to display or display2 in the current frame, starting at 1 for the camera cell.
	 */
	static int blockCount=0;
	static int lastBlockCount=0;
	/**
	 * Reset to zero at the start of each frame walk and copied to Start.QuaderRenderer at its end.
	 */
	static int query1,query2,query3;
	/**
	 * Direction flags: oben guards the row at centerZ-distance, unten the row at centerZ+distance,
	 * links the column at centerX-distance, rechts the column at centerX+distance.
	 */
	private static boolean oben,unten,links,rechts;
	/**
	 * Per-cell lists filled by add, indexed [x cell][z cell]; drawn for rings nearer than LodDepth
	 * and by the two-argument drawArray.
	 */
	static DisplayQueryEntry[][] displayArray = null; 
	static DisplayQueryEntry[][] displayArray2 = null; 
	
	/**
	 * One Query per cell, built in makeDisplayArray with the cell's box; add and add2 pass node
	 * heights to it.
	 */
	static Query[][] displayQuery = null; 
	private static float minXWorld,maxXWorld,minYWorld,maxYWorld,minZWorld,maxZWorld,deltaXWorld,deltaZWorld;
	/**
	 * Grid size in cells along X and Z; every index into the three grids must lie in 0 to
	 * number-1.
	 */
	static int numberXWorld,numberZWorld;
	/**
	 * Draws ring 1 from the near lists without queries or direction flags. With x = centerX-1 the
	 * row range collapses to the single column centerX, while the column ranges span centerZ-1 to
	 * centerZ+1, so up to eight cells are drawn, fewer at the grid border. Returns true if any
	 * side lay inside the grid.
	 */
	public static boolean drawRound1(long number, int centerX, int centerZ) {
		int distance=1;
		boolean displayed = false;
		int x = centerX-1;
		int z = centerZ-1;
		int xmax = min(numberXWorld-1,x+2-1);
		int xmin = max(0,x+1);
		int zmax  = min(numberZWorld-1,z+2);
		int zmin = max(0,z);
		x = centerX-1;
		if(x >=0){
			for(int zz=zmin; zz<=zmax;zz++){
				display(number,x,zz);
				blockCount++;
			}
			displayed=true;
		}
		x = centerX+1;
		if( x<numberXWorld){
			for(int zz=zmin; zz<=zmax;zz++){
				display(number,x,zz);
				blockCount++;
			}
			displayed=true;
		}
		z = centerZ-1;
		if( z>=0){
			for(int xx=xmin;xx <=xmax;xx++){
				display(number,xx,z);
				blockCount++;
			}
			displayed=true;
		}
		z = centerZ+1;
		if( z<numberZWorld){
			for(int xx=xmin;xx <=xmax;xx++){
				display(number,xx,z);
				blockCount++;
			}
			displayed=true;
		}		
		return displayed;
	}

	/**
	 * Query-culled ring: every ring cell's query is issued between startQueries and endQueries
	 * before any result is read, then only cells reporting visible are drawn from the near lists.
	 * Cell ranges match drawSector's; returns true if at least one cell was drawn.
	 */
	public static boolean drawRound(int distance, long number, int centerX, int centerZ) {
		boolean displayed = false;
		int x = centerX-distance;
		int z = centerZ-distance;
		int xmax = min(numberXWorld-1,x+2*distance-1);
		int xmin = max(0,x+1);
		int zmax  = min(numberZWorld-1,z+2*distance);
		int zmin = max(0,z);
		Query query = displayQuery[0][0];
		query.startQueries();
		if(x >=0){
			for(int zz=zmin; zz<=zmax;zz++){
				displayQuery[x][zz].setQuery();
			}
		}
		x = centerX+distance;
		if( x<numberXWorld){
			for(int zz=zmin; zz<=zmax;zz++){
				displayQuery[x][zz].setQuery();				
			}
		}
		// z still holds centerZ-distance here, so this is the row toward lower Z.
		if( z>=0){
			for(int xx=xmin;xx <=xmax;xx++){
				displayQuery[xx][z].setQuery();				
			}
		}
		z = centerZ+distance;
		if( z<numberZWorld){
			for(int xx=xmin;xx <=xmax;xx++){
				displayQuery[xx][z].setQuery();				
			}
		}
		Query query1 = displayQuery[0][0];
		query.endQueries();
		x = centerX-distance;
		if(x >=0){
			for(int zz=zmin; zz<=zmax;zz++){
				if(displayQuery[x][zz].isVisible()){
					display(number,x,zz);
					blockCount++;
					displayed=true;
				}
			}
		}
		x = centerX+distance;
		if( x<numberXWorld){
			for(int zz=zmin; zz<=zmax;zz++){
				if(displayQuery[x][zz].isVisible()){
					display(number,x,zz);
					blockCount++;
					displayed=true;
				}
			}
		}
		z = centerZ-distance;
		if( z>=0){
			for(int xx=xmin;xx <=xmax;xx++){
				if(displayQuery[xx][z].isVisible()){
					display(number,xx,z);
					blockCount++;
					displayed=true;
				}
			}
		}
		z = centerZ+distance;
		if( z<numberZWorld){
			for(int xx=xmin;xx <=xmax;xx++){
				if(displayQuery[xx][z].isVisible()){
					display(number,xx,z);
					blockCount++;
					displayed=true;
				}
			}
		}		
		return displayed;
	}



	
	
	
	
	/**
	 * Query-culled ring used by the five-argument drawArray. First one strip query per open
	 * direction is issued at the cell straight out from the center, sized 1 by 2*distance+1 cells
	 * to match the ring's side length. A direction whose strip leaves the grid or tests hidden is
	 * closed for the rest of the frame. Then per-cell queries are issued on the open sides, each
	 * result is stored in treffer, and visible cells get setQuery2. Returns true if any cell
	 * tested visible, which keeps the frame loop going.
	 */
	static boolean drawRoundHeight(int distance, long number, int centerX, int centerZ) {
		//TODO: check order of drawing procedure
		boolean tobecontinued=false;
		int x = centerX-distance;
		int z = centerZ-distance;
		int xmax = min(numberXWorld-1,x+2*distance-1);
		int xmin = max(0,x+1);
		int zmax  = min(numberZWorld-1,z+2*distance);
		int zmin = max(0,z);
		Query.startQueries();
		
			
		// A side that would leave the grid is closed here and stays closed this frame, because
		// every later test also requires its flag.
		if(links && centerX-distance >=0){
			//TODO: set querys in optimal order (still foremost firts) 
			displayQuery[centerX-distance][centerZ].setQuery3(1,distance*2+1);
		}else
			links=false;
		if(rechts && centerX+distance <= numberXWorld-1){
			//TODO: set querys in optimal order (still foremost firts) 
			displayQuery[centerX+distance][centerZ].setQuery3(1, distance*2+1);
		}else
			rechts=false;
		if(unten && centerZ+distance <=numberZWorld-1){
			//TODO: set querys in optimal order (still foremost firts) 
			displayQuery[centerX][centerZ+distance].setQuery3(distance*2+1,1);
		}else
			unten=false;
		if(oben && centerZ-distance >=0){
			//TODO: set querys in optimal order (still foremost firts) 
			displayQuery[centerX][centerZ-distance].setQuery3(distance*2+1,1);
		}else
			oben=false;
		
		// Strip results set the direction flags before any per-cell query is issued, so a hidden
		// strip spares its whole side.
		if(links && centerX-distance >=0){
			//TODO: set querys in optimal order (still foremost firts) 
			links = displayQuery[centerX-distance][centerZ].isVisible();
		}
		if(rechts && centerX+distance <= numberXWorld-1){
			//TODO: set querys in optimal order (still foremost firts) 
			rechts = displayQuery[centerX+distance][centerZ].isVisible();
		}
		if(unten && centerZ+distance <=numberZWorld-1){
			//TODO: set querys in optimal order (still foremost firts) 
			unten = displayQuery[centerX][centerZ+distance].isVisible();
		}
		if(oben && centerZ-distance >=0){
			//TODO: set querys in optimal order (still foremost firts) 
			oben = displayQuery[centerX][centerZ-distance].isVisible();
		}
		
		
		
		// x and z still hold centerX-distance and centerZ-distance from the range setup.
		if(links && x >=0){
			for(int zz=zmin; zz<=zmax;zz++){
				displayQuery[x][zz].setQuery();				
			}
		}
		x = centerX+distance;
		if(rechts && x<numberXWorld){
			for(int zz=zmin; zz<=zmax;zz++){
				displayQuery[x][zz].setQuery();
			}
		}
		if(oben && z>=0){
			for(int xx=xmin;xx <=xmax;xx++){
				displayQuery[xx][z].setQuery();				
			}
		}
		z = centerZ+distance;
		if(unten && z<numberZWorld){
			for(int xx=xmin;xx <=xmax;xx++){
				displayQuery[xx][z].setQuery();				
			}
		}		
		x = centerX-distance;
		if(links && x >=0){
			for(int zz=zmin; zz<=zmax;zz++){
				// The assignment inside the condition both stores the visibility in treffer and
				// tests it.
				if(displayQuery[x][zz].treffer = displayQuery[x][zz].isVisible()){
					tobecontinued=true;
					displayQuery[x][zz].setQuery2();
				}
			}
		}
		x = centerX+distance;
		if(rechts && x<numberXWorld){
			for(int zz=zmin; zz<=zmax;zz++){
				if(displayQuery[x][zz].treffer = displayQuery[x][zz].isVisible()){
					tobecontinued=true;
					displayQuery[x][zz].setQuery2();
				}
			}
		}
		z = centerZ-distance;
		if(oben && z>=0){
			for(int xx=xmin;xx <=xmax;xx++){
				if(displayQuery[xx][z].treffer = displayQuery[xx][z].isVisible()){
					tobecontinued=true;
					displayQuery[xx][z].setQuery2();
				}
			}
		}
		z = centerZ+distance;
		if(unten && z<numberZWorld){
			for(int xx=xmin;xx <=xmax;xx++){
				if(displayQuery[xx][z].treffer = displayQuery[xx][z].isVisible()){
					tobecontinued=true;
					displayQuery[xx][z].setQuery2();
				}
			}
		}		
		Query.endQueries();	
		
  	
  	// As in drawSector, the ring distance picks which list set is drawn.
  	if(distance < Start.QuaderRenderer.LodDepth){
  		
		x = centerX-distance;
		if(links && x >=0){
			for(int zz=zmin; zz<=zmax;zz++){
				if(displayQuery[x][zz].isVisible()){
					display(number,x,zz);
					blockCount++;
				}
			}
		}
		x = centerX+distance;
		if(rechts && x<numberXWorld){
			for(int zz=zmin; zz<=zmax;zz++){
				if(displayQuery[x][zz].isVisible()){
					display(number,x,zz);
					blockCount++;
				}
			}
		}
		z = centerZ-distance;
		if(oben && z>=0){
			for(int xx=xmin;xx <=xmax;xx++){
				if(displayQuery[xx][z].isVisible()){
					display(number,xx,z);
					blockCount++;
				}
			}
		}
		z = centerZ+distance;
		if(unten && z<numberZWorld){
			for(int xx=xmin;xx <=xmax;xx++){
				if(displayQuery[xx][z].isVisible()){
					display(number,xx,z);
					blockCount++;
				}
			}
			return tobecontinued;
		}		
  		
  	}else{
  		
		x = centerX-distance;
		if(links && x >=0){
			for(int zz=zmin; zz<=zmax;zz++){
				if(displayQuery[x][zz].isVisible()){
					display2(number,x,zz);
					blockCount++;
				}
			}
		}
		x = centerX+distance;
		if(rechts && x<numberXWorld){
			for(int zz=zmin; zz<=zmax;zz++){
				if(displayQuery[x][zz].isVisible()){
					display2(number,x,zz);
					blockCount++;
				}
			}
		}
		z = centerZ-distance;
		if(oben && z>=0){
			for(int xx=xmin;xx <=xmax;xx++){
				if(displayQuery[xx][z].isVisible()){
					display2(number,xx,z);
					blockCount++;
				}
			}
		}
		z = centerZ+distance;
		if(unten && z<numberZWorld){
			for(int xx=xmin;xx <=xmax;xx++){
				if(displayQuery[xx][z].isVisible()){
					display2(number,xx,z);
					blockCount++;
				}
			}
			return tobecontinued;
		}		
  		
  	}

		return tobecontinued;
	}

	private static float min(float a, float b){
		return a<b?a:b;
	}
	private static float max(float a, float b){
		return a>b?a:b;
	}
	private static int min(int a, int b){
		return a<b?a:b;
	}
	private static int max(int a, int b){
		return a>b?a:b;
	}
		

	/**
	 * returns a value within the limits min max<br>
	 * if val > max then val = max is returned
	 */
	private static float minmax(float val, float min, float max){
		return Math.min(Math.max(val, min), max);
	}

	/**
	 * returns a value within the limit min<br>
	 * if val > min then val = min is returned
	 */
	private static int roundmin(float val, float min){
		return (int)Math.min(Math.round(val), min);
	}

	/**
	 * returns a value within the limit max<br>
	 * if val < max then val = max is returned
	 */
	private static int roundmax(float val, float max){
		// roundmax(2.4f, 5) rounds to 2 and returns 5; values rounding above max pass through
		// unchanged.
		return (int)Math.max(Math.round(val), max);
	}	

	/**
	 * returns a value within the limits min max<br>
	 * if val > max then val = max is returned
	 */
	private static int roundminmax(float val, float min, float max){
		// roundminmax(3.6f, 0, 3): rounding gives 4, raising to at least 0 keeps 4, capping at 3
		// returns 3.
		return (int)Math.min(Math.max(Math.round(val), min), max);
	}
	
	/**
	 * Puts the node into the near list of every cell its footprint overlaps. The footprint
	 * x±breite/2, z±tiefe/2 is mapped to cell indices and clamped to the grid: with minXWorld 0
	 * and deltaXWorld 10, x 25 and breite 10 give cells 2 through 3. Each new DisplayQueryEntry
	 * receives the cell's current entry and becomes the cell's head. Requires makeDisplayArray to
	 * have run.
	 */
	static JoglNode add(JoglNode o, float x, float z, float breite, float hoehe,float tiefe) {
		int xx1 =  (int)max((x-breite/2-minXWorld)/deltaXWorld,0);
		int xx2 =  (int)min((x+breite/2-minXWorld)/deltaXWorld,numberXWorld-1);
		int zz1 =  (int)max((z-tiefe/2-minZWorld)/deltaZWorld,0);
		int zz2 =  (int)min((z+tiefe/2-minZWorld)/deltaZWorld,numberZWorld-1);
		for(int xx=xx1;xx<=xx2;xx++)
		 for(int zz=zz1;zz<=zz2;zz++){
				displayArray[xx][zz] = new DisplayQueryEntry(o,displayArray[xx][zz]); 
				// Every covered cell's query receives the node's height.
				displayQuery[xx][zz].setHoehe(hoehe);
				numberOfEntries++;
		 }
		// The node gets the shared GL so it can draw itself.
		o.gl = gl;
		return o;
	}

	/**
	 * Same footprint mapping as add, but fills the far lists used beyond LodDepth and does not
	 * count entries.
	 */
	static JoglNode add2(JoglNode o, float x, float z, float breite, float hoehe,float tiefe) {
		int xx1 =  (int)max((x-breite/2-minXWorld)/deltaXWorld,0);
		int xx2 =  (int)min((x+breite/2-minXWorld)/deltaXWorld,numberXWorld-1);
		int zz1 =  (int)max((z-tiefe/2-minZWorld)/deltaZWorld,0);
		int zz2 =  (int)min((z+tiefe/2-minZWorld)/deltaZWorld,numberZWorld-1);
		for(int xx=xx1;xx<=xx2;xx++)
		 for(int zz=zz1;zz<=zz2;zz++){
				displayArray2[xx][zz] = new DisplayQueryEntry(o,displayArray2[xx][zz]); 
				displayQuery[xx][zz].setHoehe(hoehe);
		 }
		o.gl = gl;
		return o;
	}

	
	/**
	 * Cell entries made by add since the last makeDisplayArray; a node covering several cells
	 * counts once per cell.
	 */
	static int numberOfEntries=0;
	/**
	 * for frustum Culling<br>
	 * 
	 */	
	//same BB as world
	public static void makeDisplayArray(float parminXWorld,float parmaxXWorld,float parminYWorld,float parmaxYWorld,float parminZWorld,float parmaxZWorld,int x, int z){
		// Cell size is the extent divided by the cell count: X from 0 to 100 with 10 cells gives
		// deltaXWorld 10. Calling this again replaces all lists and queries.
		numberOfEntries=0;
			minXWorld = parminXWorld;
			minZWorld = parminZWorld;
			maxXWorld = parmaxXWorld;
			maxZWorld = parmaxZWorld;
			maxYWorld = parmaxYWorld;
			minYWorld = parminYWorld;
			
			numberXWorld = x;
			numberZWorld = z;
			deltaXWorld = (maxXWorld-minXWorld)/x;
			deltaZWorld = (maxZWorld-minZWorld)/z;
						
			//create quader display list for query
 	   int displ = JoglWrapper.starter();
 	   JoglWrapper.quaderHuelle(0,0,0f,1f,1f,1f);
 	   JoglWrapper.finisher();

				
			displayArray = new DisplayQueryEntry[x][z]; 
			displayArray2 = new DisplayQueryEntry[x][z]; 
			
			displayQuery = new Query[x][z]; 
			
		  for(int xx=0; xx<x;xx++)
					for(int zz=0; zz<z;zz++){
				 // Each query box is centered on its cell, spans one cell in X and Z and the full
				 // world height: cell 3 with minXWorld 0 and deltaXWorld 10 is centered at 35.
				 displayQuery[xx][zz] = new Query(gl,minXWorld+xx*deltaXWorld+deltaXWorld/2, 
						 (maxYWorld+minYWorld)/2,
						 minZWorld+zz*deltaZWorld+deltaZWorld/2, deltaXWorld, maxYWorld-minYWorld, deltaZWorld,0,displ);
					}
	}
	
	/**
	 * Finds the largest hoehe2 over all cell queries, starting from 0, and writes it back to every
	 * cell, so all queries share one height; if every height is negative the result is 0.
	 */
	public static void setMaxHeightInDisplayArray(){
		float height = 0;
		int count=0;
	  for(int xx=0; xx<numberXWorld;xx++)
	    for(int zz=0; zz<numberZWorld;zz++){
	    	height = Math.max(displayQuery[xx][zz].hoehe2, height);
	    }
	  for(int xx=0; xx<numberXWorld;xx++)
    for(int zz=0; zz<numberZWorld;zz++){
    	displayQuery[xx][zz].hoehe2 = height;
    }
	}
	
	
}

/*
 * Holds a wall's dimensions, inside and outside texture settings and a linked list of windows;
 * addWindow prepends, sortWindows orders by xl, and newWindows copies windows into windows2.
 */
package seldeZa;

class Wall {

    Wall(float width, float heigt, float depth) {
        this.width=width;
        this.heigt=heigt;
        this.depth=depth;
    }

    texDimension inside; // Innenniveau
    texDimension outside; // Außenniveau
    float width, heigt, depth; // Maximale Stammkompenenten
    // Fensterliste links 
    Windows windows;
    // Fensterliste rechts
    Windows windows2;
    
    { windows=null; windows2=null; }
    
    public void addWindow(float xl, float yl, float xr, float yr) {
        windows = new Windows(windows,xl,yl,xr,yr);
    }
    
    public void addWindow(float xl, float yl, float xr, float yr, boolean col) {
        windows = new Windows(windows,xl,yl,xr,yr);
        windows.collide=col;
    }
    
    public void newWindows() {
        sortWindows();
        Windows run = windows;
        while (run!=null) {
            Windows run2 = run.next;
            if (run2==null) break;
            // A window is copied only when it ends at or before the next one's left edge; copies
            // are prepended, so windows2 runs in descending order.
            if (run.xr<=run2.xl) {
                windows2 = new Windows(windows2,run.xl,run.yl,run.xr,run.yr);
                run=run2;
            } else {
                float x = run.xr;
                for(Windows run3 = run;run3!=null && run3.xl==x;run3=run3.next);
                run=run2;
            }
        }
    }
    
    // sortiert die Fensterliste aufsteigend nach xl
    public void sortWindows() {
        if (windows==null) return;
        Windows run = windows;
	    // Insertion sort in place: run ends the sorted prefix, and run.next moves to the head if
	    // smaller, else after the last node with xl not above it; equal keys keep their order.
	    // E.g. 5,3,7: 3 moves to the head, 7 stays.
	    while (run!=null && run.next!=null) {
		    if (windows.xl>run.next.xl) {
				Windows r = run.next;
				run.next = r.next;
				r.next = windows;
				windows = r;
			} else {
		        Windows compare = windows;
		    	while (compare.next!=null 
		    	        && compare.next!=run.next
		    	        && compare.next.xl<=run.next.xl) compare=compare.next; 
		    	if (compare.next==run.next) run=run.next;
		    	else {
		    		Windows r = run.next;
		    		run.next = r.next;
		    		r.next = compare.next;
		    		compare.next = r;
		    	}
		    }
	    }
    }
    
}

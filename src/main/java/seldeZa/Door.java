/*
 * A Windows that takes the same constructor arguments and adds no behaviour.
 */
package seldeZa;

class Door extends Windows {
  Door (Windows w,float xl,float yl,float xr,float yr) {super(w,xl,yl,xr,yr);}
}

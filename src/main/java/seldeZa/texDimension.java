/*
 * Bundles a Texture with four floats, a position and a size for x and y, all set once by the
 * constructor.
 */
package seldeZa;

// **************************************************************************************************
// texDimension

class texDimension {
        Texture texture;
        float px, sx, py, sy; // position and size for x, y

        texDimension(Texture texture, float px, float sx, float py, float sy) {
            this.texture = texture;
            this.px      = px;
            this.sx      = sx;
            this.py      = py;
            this.sy      = sy;
        }

    } // class texDimension

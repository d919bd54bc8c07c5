// Stands in for the ad service: it holds the ad a caller gives it for each placement, none by default.
package ads

import com.fenritra.drugs.network.entity.Ad

object AdServer {
    val ads = HashMap<String, Ad>()
}

package io.k8s.api.rbac.v1alpha1

import io.circe.Decoder
import io.circe.Encoder
import io.circe.generic.semiauto.deriveDecoder
import io.circe.generic.semiauto.deriveEncoder
import io.k8s.apimachinery.pkg.apis.meta.v1.LabelSelector

/**
 * AggregationRule describes how to locate ClusterRoles to aggregate into the ClusterRole
 */
case class AggregationRule(
  /* ClusterRoleSelectors holds a list of selectors which will be used to find ClusterRoles and create the rules. If any of the selectors match, then the ClusterRole's permissions will be added */
  clusterRoleSelectors: Option[Seq[LabelSelector]] = None
)

/**
 * Renamed imports put the LabelSelector codecs in implicit scope without clashing with this
 * object's own encoder and decoder.
 */
object AggregationRule {
  import io.k8s.apimachinery.pkg.apis.meta.v1.LabelSelector.{encoder => enc}
  import io.k8s.apimachinery.pkg.apis.meta.v1.LabelSelector.{decoder => dec}

  implicit lazy val encoder: Encoder.AsObject[AggregationRule] = deriveEncoder
  /**
   * A missing or null clusterRoleSelectors field decodes as None.
   */
  implicit lazy val decoder: Decoder[AggregationRule] = deriveDecoder
}
